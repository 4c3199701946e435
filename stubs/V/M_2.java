// Stand-in for an obfuscated CameraX library class (a surface update listener); called members only.
package V;

public class M_2 {
}
