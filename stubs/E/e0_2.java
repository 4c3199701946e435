// Stand-in for an obfuscated CameraX library class (deferrable surface); called members only.
package E;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class e0_2 {
    public static final AtomicInteger n = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();

    public final Object a = new Object();
    public int b;
    public boolean c;
    public Future<?> e;

    public void e(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
