// Stand-in for an obfuscated androidx.lifecycle class (a live data source); called members only.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class A_2 {
    public final List<D_2> observers = new ArrayList<>();

    // observeForever
    public void e(D_2 observer) {
        observers.add(observer);
    }
}
