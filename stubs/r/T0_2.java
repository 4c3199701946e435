// Stand-in for an obfuscated CameraX library class (zoom implementation); called members only.
package r;

import android.graphics.Rect;

public interface T0_2 {
    void b(float zoomRatio, h0.i_2 completer);

    Rect i();
}
