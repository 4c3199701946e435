// Stand-in for an obfuscated collections library class (holder of a media period list); called members only.
package e3;

import java.util.ArrayList;
import java.util.List;

public class G_2 {
    public List<Object> a = new ArrayList<>();

    public List<Object> f() {
        return a;
    }
}
