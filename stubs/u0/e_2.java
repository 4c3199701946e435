// Stand-in for an obfuscated library class (supplier); called members only.
package u0;

public interface e_2 {
    Object get();
}
