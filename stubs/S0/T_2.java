// Stand-in for an obfuscated media player library class (timeline period); called members only.
package S0;

public class T_2 {
}
