// Stand-in for an obfuscated Kotlin collections helper (joinToString over a byte array); called members only.
package R3;

import kotlin.jvm.functions.Function1;

public class i_2 {
    // mask marks the defaulted arguments (prefix, postfix, limit, truncated): none of them adds anything.
    public static String T(byte[] bytes, CharSequence separator, Function1<Byte, ? extends CharSequence> transform, int mask) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(transform.invoke(bytes[i]));
        }
        return text.toString();
    }
}
