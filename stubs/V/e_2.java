// Stand-in for an obfuscated CameraX library class (media spec); called members only.
package V;

public class e_2 {
    public Object a;
}
