// Stand-in for an obfuscated UI library class (a stored entry: key and value); called members only.
package l1;

public class e_2 {
    public Object key;
    public Object value;

    public Object o() {
        return value;
    }

    public Object f() {
        return key;
    }
}
