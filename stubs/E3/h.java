// Stand-in for an obfuscated library class (a scheduled job); called members only.
package E3;

public class h {
    public Runnable e;
    public g_2 f;
}
