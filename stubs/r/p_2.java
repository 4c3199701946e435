// Stand-in for an obfuscated CameraX library class (camera control); called members only.
package r;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public p1.p_2 i;
    public Characteristics e;
    public final List<Object> listeners = new ArrayList<>();
    public long sessionUpdateId;

    public long E() {
        return ++sessionUpdateId;
    }

    public void A(Object listener) {
        listeners.remove(listener);
    }

    public void q(Object listener) {
        listeners.add(listener);
    }

    public int v(int afMode) {
        int[] modes = (int[]) e.a(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (mode == afMode) {
                    return afMode;
                }
            }
        }
        // An unlisted mode gives OFF in this stub, unlike CameraX, which first falls back to AUTO
        // if listed.
        return CameraMetadata.CONTROL_AF_MODE_OFF;
    }

    public interface Characteristics {
        Object a(CameraCharacteristics.Key<?> key);
    }
}
