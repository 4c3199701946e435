// Stand-in for an obfuscated CameraX library class (zoom control); called members only.
package p1;

public class p_2 {
    public boolean a;
    public r.U0_2 d = new r.U0_2();
    public r.T0_2 f;
    public r.p_2 b;
    public Object e;

    public void d(Object zoomState) {
        e = zoomState;
    }
}
