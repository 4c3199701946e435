// Stand-in for an obfuscated CameraX library class (merged-lambda encoder future resolver); called members only.
package E;

public class f0_2 {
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
}
