// Stand-in for an obfuscated androidx.fragment class (transition info); called members only.
package androidx.fragment.app;

public class n_2 {
    public boolean o;
}
