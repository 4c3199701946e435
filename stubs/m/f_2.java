// Stand-in for an obfuscated androidx.arch.core library class (insertion-ordered linked map: head V, tail W, size Y); called members only.
package m;

public class f_2 {
    public c_2 V;
    public c_2 W;
    public int Y;

    public c_2 a(Object key) {
        c_2 node = V;
        while (node != null && !node.V.equals(key)) {
            node = node.X;
        }
        return node;
    }
}
