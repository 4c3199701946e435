// Stand-in for an obfuscated CameraX library class (delivers a captured image to the request's in-memory callback); called members only.
package D;

public class y_2 implements Runnable {
    public final f_2 request;
    public final Object image;

    public y_2(f_2 request, Object image) {
        this.request = request;
        this.image = image;
    }

    @Override
    public void run() {
        if (request.inMemoryCallback != null) {
            request.inMemoryCallback.accept(image);
        }
    }
}
