// Stand-in for an obfuscated UI library class (callback holder reaching its p_2 through X.W); called members only.
package l1;

public class f_2 {
    public Ref X = new Ref();

    public static class Ref {
        public Object W;
    }
}
