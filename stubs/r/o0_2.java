// Stand-in for an obfuscated CameraX library class (focus and metering timeout task); called members only.
package r;

public class o0_2 implements Runnable {
    private final int kind;
    private final int requestId;
    private final w0_2 control;

    public o0_2(int kind, int requestId, w0_2 control) {
        this.kind = kind;
        this.requestId = requestId;
        this.control = control;
    }

    @Override
    public void run() {
        // A newer request has moved k on, so this task belongs to a finished one.
        if (requestId != control.k) {
            return;
        }
        if (kind == 1) {
            // Auto-focus timed out: the running action ends as not focused.
            if (control.t != null) {
                control.t.b(Boolean.FALSE);
                control.t = null;
            }
        } else {
            // Auto-cancel: the regions are cleared and the running action is cancelled.
            control.q_4 = w0_2.x;
            control.r_3 = w0_2.x;
            control.s = w0_2.x;
            if (control.t != null) {
                control.t.c(new y.n_2("Cancelled by cancelFocusAndMetering()"));
                control.t = null;
            }
        }
    }
}
