// Stand-in for an obfuscated library class (request monitor); called members only.
package O0;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<Object> b = new ArrayList<>();
}
