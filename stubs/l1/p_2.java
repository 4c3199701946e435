// Stand-in for an obfuscated UI library class (holder of a key and of the pager whose saved values it updates); called members only.
package l1;

import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public Pager d = new Pager();
    public String c;

    public static class Pager {
        public State Y = new State();
        public boolean A0;

        public void k() {
        }
    }

    public static class State {
        public Store d0 = new Store();
    }

    public static class Store {
        public final Map<Object, Object> X = new HashMap<>();
    }
}
