// Stand-in for an obfuscated CameraX library class (video encoder input); called members only.
package E;

public class c1_2 {
}
