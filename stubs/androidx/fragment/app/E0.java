// Stand-in for an obfuscated androidx.fragment class (a fragment transition operation); called members only.
package androidx.fragment.app;

public class E0 {
    public Fragment c;

    public static class Fragment {
        public Object getEnterTransitionCallback() {
            return null;
        }
    }
}
