// Stand-in for an obfuscated CameraX library class (builder of a video encoder config); called members only.
package V0;

public class C_2 {
    public Object a, b, c, d, e, g, h, i, j;
    public c0.d_2 f;

    public c0.c_2 a() {
        c0.c_2 config = new c0.c_2();
        config.a = a;
        config.b = b;
        config.c = c;
        config.d = d;
        config.e = e;
        config.f = f;
        config.g = g;
        config.h = h;
        config.i = i;
        config.j = j;
        return config;
    }
}
