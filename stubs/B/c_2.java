// Stand-in for an obfuscated CameraX library class (video encoder session state names); called members only.
package B;

public class c_2 {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    // The state code is mapped to its index the same way TaskRunner maps it, through r.B_2.l.
    public static String z(int state) {
        int index = r.B_2.l(state);
        return index >= 0 && index < NAMES.length ? NAMES[index] : "null";
    }
}
