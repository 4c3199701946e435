// Stand-in for an obfuscated CameraX library class (video encoder config resolver used without a profile); called members only.
package b0;

public class d_2 implements u0.e_2 {
    private final Object mimeType;
    private final Object inputTimebase;
    private final Object resolution;
    private final Object videoSpec;
    private final Object dynamicRange;
    private final Object frameRateRange;

    public d_2(Object mimeType, Object inputTimebase, Object videoSpec, Object resolution, Object dynamicRange, Object frameRateRange) {
        this.mimeType = mimeType;
        this.inputTimebase = inputTimebase;
        this.resolution = resolution;
        this.videoSpec = videoSpec;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public Object get() {
        c0.c_2 config = new c0.c_2();
        config.a = mimeType;
        config.c = inputTimebase;
        config.d = resolution;
        config.e = videoSpec;
        config.g = dynamicRange;
        config.h = frameRateRange;
        config.f = c0.d_2.d;
        return config;
    }
}
