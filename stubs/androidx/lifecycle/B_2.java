// Stand-in for an obfuscated androidx.lifecycle class (a mediator's source: a live data and its observer); called members only.
package androidx.lifecycle;

public class B_2 implements D_2 {
    public final A_2 a;
    public final D_2 b;

    public B_2(A_2 source, D_2 observer) {
        this.a = source;
        this.b = observer;
    }
}
