// Stand-in for an obfuscated CameraX library class (saved output results); called members only.
package y;

public class h0_2 {
}
