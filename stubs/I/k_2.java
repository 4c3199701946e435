// Stand-in for an obfuscated library class (future utilities); called members only.
package I;

import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class k_2 {
    // Adds the callback to the future; it gets the value or the failure on the executor.
    @SuppressWarnings("unchecked")
    public static void a(Object future, BiConsumer<Object, Throwable> callback, Executor executor) {
        ((CompletionStage<Object>) future).whenCompleteAsync(callback, executor);
    }

    // A wrapper that completes as the future does; cancelling it leaves the future alone.
    public static i3.d_2 f(Object future) {
        m_2 wrapper = new m_2();
        a(future, (value, error) -> {
            if (error != null) {
                wrapper.completeExceptionally(error);
            } else {
                wrapper.complete(value);
            }
        }, Runnable::run);
        return wrapper;
    }
}
