// Stand-in for an obfuscated androidx.fragment class (a fragment's animation info); called members only.
package androidx.fragment.app;

public class e_2 {
    public Info c;

    public static class Info {
        public Listener a_4;
    }

    public interface Listener {
        // Told that the fragment's animation or transition ended.
        void c(e_2 info);
    }
}
