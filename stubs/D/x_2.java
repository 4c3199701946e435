// Stand-in for an obfuscated CameraX library class (owner of the in-flight capture requests); called members only.
package D;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public List<v_2> Z = new ArrayList<>();
}
