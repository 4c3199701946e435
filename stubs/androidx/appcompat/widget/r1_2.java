// Stand-in for an obfuscated library class (video encoder config supplier with an encoder profile); called members only.
package androidx.appcompat.widget;

public class r1_2 implements u0.e_2 {
    public Object V, W, X, Y, Z, a0, b0_3;

    @Override
    public Object get() {
        c0.c_2 config = new c0.c_2();
        config.a = V;
        config.b = Z;
        config.c = W;
        config.d = Y;
        config.e = X;
        config.g = a0;
        config.h = b0_3;
        config.f = c0.d_2.d;
        return config;
    }
}
