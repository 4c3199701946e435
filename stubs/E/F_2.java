// Stand-in for an obfuscated CameraX library interface (camera registry entry with a key); called members only.
package E;

public interface F_2 extends y.t_2 {
    String d();
}
