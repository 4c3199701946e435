// Stand-in for an obfuscated CameraX library class (camera repository); called members only.
package E;

import java.util.HashSet;
import java.util.Set;

public class O_2 {
    public final Object a = new Object();
    public Set<H_2> c = new HashSet<>();
    public h0.i_2 e;
    public Object d;
}
