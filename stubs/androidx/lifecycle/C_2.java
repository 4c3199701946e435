// Stand-in for an obfuscated androidx.lifecycle class (a live data holding a value); called members only.
package androidx.lifecycle;

public class C_2 extends A_2 {
    public volatile Object value;

    public Object d() {
        return value;
    }
}
