// Stand-in for an obfuscated media library class (reports that an audio track was released); called members only.
package V0;

public class p_2 implements Runnable {
    public final Runnable onReleased;

    public p_2(Runnable onReleased) {
        this.onReleased = onReleased;
    }

    @Override
    public void run() {
        onReleased.run();
    }
}
