// Stand-in for an obfuscated CameraX library class (encoder callback notification task); called members only.
package c0;

public class x_2 implements Runnable {
    private final m_2 callback;
    private final int kind;

    public x_2(m_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.onEncodeStop();
        }
    }
}
