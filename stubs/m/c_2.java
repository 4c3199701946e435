// Stand-in for an obfuscated androidx.arch.core library class (node of an insertion-ordered linked map); called members only.
package m;

public class c_2 {
    public final Object V;
    public final Object W;
    public c_2 X;
    public c_2 Y;

    public c_2(Object key, Object value) {
        V = key;
        W = value;
    }
}
