// Stand-in for an obfuscated CameraX library class (video encoder session); called members only.
package O;

public class i_2 {
    // State code, 1-based as r.B_2.l reads it: a new session is not configured yet.
    public int c = 1;
    public y.J0_2 h;
    public i3.d_2 k;
    public i3.d_2 m;
    // The completers of k and m, kept by V.U_2 kinds 0 and 1.
    public h0.i_2 releasedCompleter;
    public h0.i_2 readyToReleaseCompleter;
    public final Object e;

    public i_2(Object executor, Object sequentialExecutor, Object encoderFactory) {
        this.e = executor;
    }
}
