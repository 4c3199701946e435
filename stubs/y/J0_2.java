// Stand-in for an obfuscated CameraX library class (surface request); called members only.
package y;

import android.util.Range;
import android.util.Size;

public class J0_2 {
    public Size b;
    public Object c;
    public Range<Integer> d;
    public boolean serviced;

    public boolean a() {
        return serviced;
    }
}
