// Stand-in for an obfuscated CameraX library class (observable backed by live data); called members only.
package C2;

import java.util.Map;

public class j_2 {
    public Object W;
    public Object owner;
    public Map.Entry<?, ?> entry;

    public void l(Object owner, Map.Entry<?, ?> entry) {
        this.owner = owner;
        this.entry = entry;
    }
}
