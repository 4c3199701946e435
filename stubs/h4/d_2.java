// Stand-in for an obfuscated androidx.concurrent library class (future built for a resolver); called members only.
package h4;

public class d_2 {
    // The resolvers passed here (V.U_2, E.f0_2) offer no hook for a completer, so the future stays pending.
    public static i3.d_2 E(Object resolver) {
        return new h0.l_2();
    }
}
