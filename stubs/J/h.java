// Stand-in for an obfuscated CameraX library interface (screen flash listener); called members only.
package J;

public interface h {
}
