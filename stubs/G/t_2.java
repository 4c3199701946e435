// Stand-in for an obfuscated androidx.lifecycle class (merged-lambda mapper of a mediator live data); called members only.
package G;

public class t_2 {
    public final u_2 mediator;
    public final int kind;

    public t_2(u_2 mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }
}
