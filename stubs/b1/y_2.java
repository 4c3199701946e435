// Stand-in for an obfuscated media player library class (audio sink's shared release executor and pending release count); called members only.
package b1;

import java.util.concurrent.ExecutorService;

public class y_2 {
    public static final Object r = new Object();
    public static int t;
    public static ExecutorService s;
}
