// Stand-in for an obfuscated androidx.concurrent library class (future completer: keeps the first value or exception set); called members only.
package h0;

public class i_2 {
    public boolean done;
    public Object value;
    public Throwable exception;

    public synchronized boolean b(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean c(Throwable exception) {
        if (done) {
            return false;
        }
        this.exception = exception;
        done = true;
        return true;
    }
}
