// Stand-in for an obfuscated library class (a job's state); called members only.
package E3;

public class g_2 {
    public C.a_2 a;
    public Runnable b;
    public Object key;

    // The key under which j_2.b0 tracks this state.
    public Object a() {
        return key;
    }
}
