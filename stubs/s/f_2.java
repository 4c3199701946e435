// Stand-in for an obfuscated CameraX library class (wrapper around a capture session state callback); called members only.
package s;

import android.hardware.camera2.CameraCaptureSession;

public class f_2 {
    public CameraCaptureSession.StateCallback a;
}
