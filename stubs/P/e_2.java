// Stand-in for an obfuscated CameraX library class (config owner with an applier); called members only.
package P;

public class e_2 {
    public boolean a0;
    public O.g_2.Applier V;
}
