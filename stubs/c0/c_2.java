// Stand-in for an obfuscated CameraX library class (video encoder config); called members only.
package c0;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public d_2 f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
}
