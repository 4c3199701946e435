// Stand-in for Flutter's ViewUtils: its view visitor and the shrunk "is the view one of these classes" check.
package io.flutter.util;

import android.view.View;

public class ViewUtils {

    public static boolean a(Class<?>[] classes, View view) {
        for (Class<?> type : classes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    public interface ViewVisitor {
        boolean run(View view);
    }
}
