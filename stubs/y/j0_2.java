// Stand-in for an obfuscated CameraX library class (image capture error); called members only.
package y;

public class j0_2 extends Exception {
    public j0_2() {
    }

    public j0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
