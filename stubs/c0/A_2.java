// Stand-in for an obfuscated CameraX library class (encoder surface input); called members only.
package c0;

public class A_2 {
}
