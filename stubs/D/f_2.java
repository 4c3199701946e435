// Stand-in for an obfuscated CameraX library class (picture request: callbacks and their executor); called members only.
package D;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class f_2 {
    public Executor c;
    public y.f0_2 d;
    public Consumer<Object> inMemoryCallback;
    public int remainingRetries;

    public Executor getAppExecutor() {
        return c;
    }
}
