// Stand-in for an obfuscated CameraX library class (video encoder data space); called members only.
package c0;

public class d_2 {
    // Unspecified: the codec picks its default data space.
    public static final d_2 d = new d_2();
    // The explicit data space used where a device's default one is wrong.
    public static final d_2 f = new d_2();
}
