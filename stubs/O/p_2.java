// Stand-in for an obfuscated library class (an entry's owner); called members only.
package O;

public class p_2 {
}
