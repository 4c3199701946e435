// Stand-in for an obfuscated CameraX library interface (camera whose info holds a live state); called members only.
package E;

public interface H_2 {
    y.t_2 n();
}
