// Stand-in for an obfuscated camera/emoji library class (log helpers and the emoji font provider lookup); called members only.
package h4;

import android.util.Log;

public class e_2 {
    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    public static void k(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void M(String tag, String message) {
        Log.w(tag, message);
    }

    public static void j(String tag, String message) {
        Log.e(tag, message);
    }

    // This stand-in has no emoji font provider to offer, so the lookup finds none.
    public static FontConfig d(Object context) {
        return null;
    }

    public static class FontConfig {
        public MetadataLoader a;
    }

    public interface MetadataLoader {
        void a(Object callback);
    }
}
