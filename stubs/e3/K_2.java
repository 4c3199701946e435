// Stand-in for an obfuscated collections library class (immutable list); called members only.
package e3;

import java.util.AbstractList;
import java.util.List;

public class K_2 extends AbstractList<Object> {
    private final Object[] items;

    private K_2(Object[] items) {
        this.items = items;
    }

    public static K_2 k(List<?> list) {
        return new K_2(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
