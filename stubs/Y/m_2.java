// Stand-in for an obfuscated CameraX library class (audio source with its audio stream); called members only.
package Y;

import android.media.AudioRecord;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class m_2 {
    public Stream g;

    public static class Stream {
        public final AtomicBoolean d = new AtomicBoolean();
        public final AtomicBoolean released = new AtomicBoolean();
        public AudioRecord a;
        public V.z_2 h;
        public Executor i;
        public g_2 k;

        public void a() {
            H.k_2.k("AudioStream has been released.", !released.get());
        }
    }
}
