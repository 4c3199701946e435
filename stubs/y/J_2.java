// Stand-in for an obfuscated CameraX library class (focus and metering action: AF, AE and AWB points, auto-cancel ms); called members only.
package y;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class J_2 {
    public List<PointF> a = new ArrayList<>();
    public List<PointF> b = new ArrayList<>();
    public List<PointF> c = new ArrayList<>();
    public long d;
}
