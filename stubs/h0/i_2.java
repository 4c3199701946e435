// Stand-in for an obfuscated androidx.concurrent library class (future completer: keeps the first value or exception set and completes its future with it); called members only.
package h0;

public class i_2 {
    public boolean done;
    public Object value;
    public Throwable exception;
    // The future this completer completes; its listeners run outside the lock.
    public final l_2 future = new l_2();

    public boolean b(Object value) {
        synchronized (this) {
            if (done) {
                return false;
            }
            this.value = value;
            done = true;
        }
        future.complete(value);
        return true;
    }

    public boolean c(Throwable exception) {
        synchronized (this) {
            if (done) {
                return false;
            }
            this.exception = exception;
            done = true;
        }
        future.completeExceptionally(exception);
        return true;
    }
}
