// Stand-in for an obfuscated library class (job state condition); called members only.
package E3;

public class f_2 {
    public boolean active;

    public boolean k() {
        return active;
    }
}
