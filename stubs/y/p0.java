// Stand-in for an obfuscated CameraX library class (captured image); called members only.
package y;

public interface p0 {
    void close();
}
