// Stand-in for an obfuscated media player library class (current media period lookup); called members only.
package r;

import java.util.List;

public class C0_2 {
    public static p1.C_2 g(Object player, List<?> queue, p1.C_2 playingPeriod, Object period) {
        if (playingPeriod != null || queue.isEmpty()) {
            return playingPeriod;
        }
        return (p1.C_2) queue.get(0);
    }
}
