// Stand-in for an obfuscated emoji library class (font metadata load callback); called members only.
package y;

public interface d_2 {
    void t(Throwable error);
}
