// Stand-in for an obfuscated CameraX library class (audio recording callback of an audio stream); called members only.
package Y;

import android.media.AudioManager;

public class g_2 extends AudioManager.AudioRecordingCallback {
    public final m_2.Stream stream;

    public g_2(m_2.Stream stream) {
        this.stream = stream;
    }
}
