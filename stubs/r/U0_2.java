// Stand-in for an obfuscated CameraX library class (live zoom state); called members only.
package r;

public class U0_2 {
    public float ratio = 1f;

    public void e(float zoomRatio) {
        ratio = zoomRatio;
    }
}
