// Stand-in for an obfuscated EmojiCompat library class (font provider lookup request); called members only.
package I0;

import android.content.Context;

public class n_2 {
    public Context V;
}
