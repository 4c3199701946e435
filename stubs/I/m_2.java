// Stand-in for an obfuscated library class (future, here one already failed); called members only.
package I;

import java.util.concurrent.CompletableFuture;

public class m_2 extends CompletableFuture<Object> implements i3.d_2 {
    public m_2() {
    }

    public m_2(Throwable error, int kind) {
        completeExceptionally(error);
    }
}
