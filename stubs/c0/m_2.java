// Stand-in for an obfuscated CameraX library class (encoder callback); called members only.
package c0;

public interface m_2 {
    void m(g_2 error);

    default void onEncodeStop() {
    }
}
