// Stand-in for an obfuscated CameraX library class (video output); called members only.
package E;

public class M0_2 extends L0_2 {
}
