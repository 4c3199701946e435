// Stand-in for an obfuscated EmojiCompat library class (font load callback with its executor); called members only.
package I0;

import java.util.concurrent.ThreadPoolExecutor;

public class m_2 {
    public final y.d_2 callback;
    public final ThreadPoolExecutor executor;

    public m_2(y.d_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
