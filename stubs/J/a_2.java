// Stand-in for an obfuscated CameraX library class (zoom state snapshot); called members only.
package J;

public class a_2 {
    public float a;

    public a_2() {
    }

    public a_2(float a) {
        this.a = a;
    }

    public static a_2 e(r.U0_2 state) {
        return new a_2(state.ratio);
    }
}
