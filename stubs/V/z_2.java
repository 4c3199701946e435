// Stand-in for an obfuscated CameraX library interface (audio stream callback); called members only.
package V;

public interface z_2 {
}
