// Stand-in for an obfuscated camera/emoji library class (log helpers and the emoji font provider lookup); called members only.
package h4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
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

    // Looks up the emoji font provider that a system app offers through the context's package
    // manager; null when no system app offers one.
    public static FontConfig d(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ApplicationInfo app = info.providerInfo == null ? null : info.providerInfo.applicationInfo;
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                FontConfig config = new FontConfig();
                config.a = new I0.r_2();
                return config;
            }
        }
        return null;
    }

    public static class FontConfig {
        public MetadataLoader a;
    }

    public interface MetadataLoader {
        void a(Object callback);
    }
}
