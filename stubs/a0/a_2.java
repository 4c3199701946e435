// Stand-in for an obfuscated CameraX library class (this device's quirks); called members only.
package a0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final Quirks a = new Quirks();

    public static class Quirks {
        public final List<Object> list = new ArrayList<>();

        public <T> T g(Class<T> type) {
            for (Object quirk : list) {
                if (type.isInstance(quirk)) {
                    return type.cast(quirk);
                }
            }
            return null;
        }
    }
}
