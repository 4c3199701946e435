// Stand-in for an obfuscated CameraX library class (observable value reader); called members only.
package V;

import java.util.concurrent.atomic.AtomicReference;

public class G_2 {
    public static Object l(AtomicReference<Object> observable) {
        return observable.get();
    }
}
