// Stand-in for an obfuscated library class (API 29 audio recording helpers); called members only.
package Z;

import android.media.AudioManager;
import android.media.AudioRecord;
import java.util.concurrent.Executor;

public class a_2 {
    public static void e(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }

    public static void d(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }
}
