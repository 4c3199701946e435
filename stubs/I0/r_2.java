// Stand-in for an obfuscated EmojiCompat library class (font metadata loader); called members only.
package I0;

import java.util.concurrent.Executor;

public class r_2 implements h4.e_2.MetadataLoader {
    public final Object Y = new Object();
    public Executor a0;
    public Object callback;

    // Starts a load: keeps the callback that the load reports to.
    @Override
    public void a(Object callback) {
        this.callback = callback;
    }
}
