// Stand-in for an obfuscated library class (precondition checks); called members only.
package H;

public class k_2 {
    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
