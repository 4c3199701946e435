// Stand-in for an obfuscated CameraX library class (in-flight capture request); called members only.
package D;

public class v_2 {
    public boolean g;
    public h0.l_2 c;
    public f_2 a;
    public boolean captureComplete;

    public void a() {
        captureComplete = true;
    }
}
