// Stand-in for an obfuscated library class (thread helpers); called members only.
package T0;

import android.os.Looper;

public class i_2 {
    public static boolean v() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void c() {
        if (!v()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
