// Stand-in for an obfuscated CameraX library class (capture result listener of a focus request); called members only.
package r;

public class q0_2 {
    public final w0_2 control;
    public final boolean afRunning;
    public final long tag;

    public q0_2(w0_2 control, boolean afRunning, long tag) {
        this.control = control;
        this.afRunning = afRunning;
        this.tag = tag;
    }
}
