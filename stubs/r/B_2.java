// Stand-in for an obfuscated camera library class (state ordinal helper); called members only.
package r;

public class B_2 {
    // States are stored 1-based (0 means none); callers switch on the 0-based index.
    public static int l(int state) {
        return state - 1;
    }
}
