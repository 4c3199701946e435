// Stand-in for an obfuscated CameraX library class (callback registration on an encoder); called members only.
package c0;

public class z_2 {
    public B_2 l;
}
