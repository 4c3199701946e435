// Stand-in for an obfuscated CameraX library class (encoder error); called members only.
package c0;

public class g_2 extends Exception {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
