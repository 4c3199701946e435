// Stand-in for an obfuscated CameraX library class (operation cancelled error); called members only.
package y;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
