// Stand-in for an obfuscated CameraX library class (capture pipeline holding the current request); called members only.
package D;

public class t_2 {
    public v_2 h;
}
