// Stand-in for an obfuscated CameraX library class (image-saved callback); called members only.
package y;

import android.graphics.Bitmap;

public interface f0_2 {
    void onPostviewBitmapAvailable(Bitmap bitmap);

    void onImageSaved(h0_2 results);

    void onError(j0_2 error);
}
