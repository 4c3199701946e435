// Stand-in for an obfuscated androidx.concurrent library class (future built for a resolver); called members only.
package h4;

public class d_2 {
    // Code that completes a future through the completer it is handed.
    public interface Resolver {
        void a(h0.i_2 completer);
    }

    // Makes a completer, hands it to the resolver and returns the completer's future.
    public static i3.d_2 E(Resolver resolver) {
        h0.i_2 completer = new h0.i_2();
        resolver.a(completer);
        return completer.future;
    }
}
