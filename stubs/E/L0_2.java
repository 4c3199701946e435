// Stand-in for an obfuscated CameraX library class (video output with its session config builder); called members only.
package E;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class L0_2 {
    public Builder b = new Builder();
    public Set<Object> e = new HashSet<>();

    // The session config builder: f holds its capture callbacks.
    public static class Builder {
        public ArrayList<Object> f = new ArrayList<>();
    }
}
