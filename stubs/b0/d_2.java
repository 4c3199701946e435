// Stand-in for an obfuscated CameraX library class (video encoder config resolver used without a profile: the r1_2 supplier with no profile set); called members only.
package b0;

public class d_2 extends androidx.appcompat.widget.r1_2 {
    public d_2(Object mimeType, Object inputTimebase, Object videoSpec, Object resolution, Object dynamicRange, Object frameRateRange) {
        V = mimeType;
        W = inputTimebase;
        X = videoSpec;
        Y = resolution;
        a0 = dynamicRange;
        b0_3 = frameRateRange;
    }
}
