// Stand-in for an obfuscated JPush SDK class (handles an opened-notification intent); called members only.
package G;

import android.content.Context;
import android.content.Intent;

public class s_2 {
    public static volatile Context context;
    public static volatile Intent lastIntent;

    // Keeps the intent the activity received anew (its extras carry the notification), with the plugin's context.
    public static void G(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        s_2.context = context;
        lastIntent = intent;
    }
}
