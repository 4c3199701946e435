// Stand-in for an obfuscated library class (thread and stream helpers); called members only.
package T0;

import android.os.Looper;
import java.io.Closeable;

public class i_2 {
    public static boolean v() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void c() {
        if (!v()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    // Closes after a failure, keeping that failure: a close error is added to it as suppressed.
    public static void i(Closeable closeable, Throwable error) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (error != null) {
                error.addSuppressed(closeError);
            }
        }
    }
}
