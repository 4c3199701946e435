// Stand-in for an obfuscated CameraX library class (session/request config); called members only.
package y;

public class F_2 {
}
