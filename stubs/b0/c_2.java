// Stand-in for an obfuscated CameraX library class (video encoder mime type and profile selection); called members only.
package b0;

import android.media.MediaFormat;

public class c_2 {
    public final String a;
    public final Object c;

    private c_2(String a, Object c) {
        this.a = a;
        this.c = c;
    }

    // The recorder's encoder profile, when it has one, is taken as is; the mime type is the default AVC.
    public static c_2 c(Object mediaSpec, Object encoderProfile, Object dynamicRange) {
        return new c_2(MediaFormat.MIMETYPE_VIDEO_AVC, encoderProfile);
    }
}
