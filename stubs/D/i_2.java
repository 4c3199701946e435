// Stand-in for an obfuscated CameraX library class (merged-lambda recorder listener); called members only.
package D;

import java.util.function.BiConsumer;

public class i_2 implements BiConsumer<Object, Throwable> {
    public Object a;
    public Object b;
    public int kind;
    public boolean flag;
    public Object result;
    public Throwable error;

    public i_2(Object a, Object b, int kind, boolean flag) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        this.flag = flag;
    }

    // Future callback (I.k_2.a): keeps the outcome.
    @Override
    public void accept(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }
}
