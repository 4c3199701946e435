// Stand-in for an obfuscated CameraX library class (merged-lambda encoder future resolver); called members only.
// The video encoder is a device that is not rebuilt: a c0.B_2 configured with the given config stands for it.
package E;

public class f0_2 implements h4.d_2.Resolver {
    public final Object session;
    public final Object surfaceRequest;
    public final Object config;
    public final int kind;

    public f0_2(Object session, Object surfaceRequest, Object config, int kind) {
        this.session = session;
        this.surfaceRequest = surfaceRequest;
        this.config = config;
        this.kind = kind;
    }

    // Configures the encoder with the config, then completes the completer with it.
    @Override
    public void a(h0.i_2 completer) {
        c0.B_2 encoder = new c0.B_2();
        encoder.a = "VideoEncoder";
        encoder.config = (c0.c_2) config;
        encoder.G = 1;
        completer.b(encoder);
    }
}
