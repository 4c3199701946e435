// Stand-in for an obfuscated androidx.lifecycle class (mediator live data); called members only.
package G;

public class u_2 {
    public m.f_2 l = new m.f_2();
    public int c;
}
