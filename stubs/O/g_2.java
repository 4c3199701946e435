// Stand-in for an obfuscated CameraX library class (config owner with an applier); called members only.
package O;

public class g_2 {
    public boolean e0;
    public Applier V;

    // Applies a config; a RuntimeException means it could not be applied.
    public interface Applier {
        void f(y.F_2 config);
    }
}
