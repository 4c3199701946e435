// Stand-in for an obfuscated androidx.lifecycle class (merged-lambda observer of a mediator source); called members only.
package E;

public class v0_2 implements androidx.lifecycle.D_2 {
    public final Object mapper;
    public final int kind;

    public v0_2(G.t_2 mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }
}
