// Stand-in for an obfuscated CameraX library class (observable: its observers' executors and current value); called members only.
package c0;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class w_2 {
    public final Map<Object, Executor> V = new HashMap<>();
    public Object W;
}
