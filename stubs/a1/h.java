// Stand-in for an obfuscated library class (merged-lambda task delivering a value to an observer); called members only.
package a1;

public class h implements Runnable {
    public final int kind;
    public final E.A0_2 observer;
    public final Object value;

    public h(int kind, E.A0_2 observer, Object value) {
        this.kind = kind;
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        observer.a(value);
    }
}
