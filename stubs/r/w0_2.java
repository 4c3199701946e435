// Stand-in for an obfuscated CameraX library class (focus and metering control); called members only.
package r;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class w0_2 {
    public static final MeteringRectangle[] x = new MeteringRectangle[0];
    // Side of a metering region, as a share of the crop region's width and height.
    private static final float POINT_SIZE = 0.15f;

    public p_2 a;
    public ScheduledExecutorService c;
    public boolean d;
    public Rational e;
    public boolean g;
    public int h;
    public ScheduledFuture<?> i;
    public ScheduledFuture<?> j;
    public int k;
    public boolean l;
    public boolean m;
    public Object o;
    public Object p;
    public MeteringRectangle[] q_4 = x;
    public MeteringRectangle[] r_3 = x;
    public MeteringRectangle[] s = x;
    public h0.i_2 t;
    public h0.i_2 u;

    // Points are normalized to the crop region (0..1); points outside it are skipped.
    public List<MeteringRectangle> d(List<PointF> points, int maxRegions, Rational aspectRatio, Rect cropRegion, int mode) {
        // aspectRatio is ignored here, while CameraX adjusts each point when the preview's aspect
        // ratio differs from the crop region's.
        List<MeteringRectangle> rects = new ArrayList<>();
        int halfWidth = (int) (cropRegion.width() * POINT_SIZE / 2);
        int halfHeight = (int) (cropRegion.height() * POINT_SIZE / 2);
        for (PointF point : points) {
            if (rects.size() >= maxRegions) {
                break;
            }
            if (point.x < 0 || point.x > 1 || point.y < 0 || point.y > 1) {
                continue;
            }
            int centerX = cropRegion.left + (int) (point.x * cropRegion.width());
            int centerY = cropRegion.top + (int) (point.y * cropRegion.height());
            Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            if (rect.intersect(cropRegion) && rect.width() > 0 && rect.height() > 0) {
                rects.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
            }
        }
        return rects;
    }

    public void f(boolean overrideAeMode) {
    }
}
