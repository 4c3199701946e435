// Stand-in for an obfuscated CameraX library class (screen-flash capture task); called members only.
package r;

public class U_2 {
    public ScreenFlash d;

    public interface ScreenFlash {
        void a(long deadlineMillis, Object listener);
    }
}
