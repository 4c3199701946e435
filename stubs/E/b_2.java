// Stand-in for an obfuscated library class (holder of a result callback); called members only.
package E;

public class b_2 {
    public A0_2 b;
}
