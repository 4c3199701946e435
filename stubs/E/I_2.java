// Stand-in for an obfuscated CameraX library class (value pushed into a camera's live state); called members only.
package E;

public class I_2 {
}
