// Stand-in for an obfuscated media player library interface (player); called members only.
package Z0;

public interface F_2 {
    // The player's current timeline.
    Object B();
}
