// Stand-in for an obfuscated androidx.concurrent library class (future handed out for a completer); called members only.
package h0;

import java.util.concurrent.CompletableFuture;

public class l_2 extends CompletableFuture<Object> implements i3.d_2 {
    // The delegate whose state callers check; this future is its own delegate.
    public final CompletableFuture<Object> W = this;
}
