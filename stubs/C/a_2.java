// Stand-in for an obfuscated library class (merged-lambda callback holding its target in W); called members only.
package C;

import java.util.function.BiConsumer;

public class a_2 implements BiConsumer<Object, Throwable> {
    public Object W;
    public int kind;
    public Object result;
    public Throwable error;

    public a_2() {
    }

    public a_2(Object W, int kind) {
        this.W = W;
        this.kind = kind;
    }

    // Future callback (I.k_2.a): keeps the outcome.
    @Override
    public void accept(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }
}
