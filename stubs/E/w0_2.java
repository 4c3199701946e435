// Stand-in for an obfuscated CameraX library class (value holder); called members only.
package E;

public class w0_2 {
    public Object a;
}
