// Stand-in for an obfuscated CameraX library class (ImageWriter image-released listener); called members only.
package r;

import android.media.ImageWriter;

public class V0_2 implements ImageWriter.OnImageReleasedListener {
    public int released;

    @Override
    public void onImageReleased(ImageWriter writer) {
        released++;
    }
}
