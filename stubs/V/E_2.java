// Stand-in for an obfuscated CameraX library class (holder of the recorder); called members only.
package V;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class E_2 {
    public Recorder g;

    public static class Recorder {
        public O.i_2 b0;
        public Executor e;
        public Executor d;
        public Object c;
        public AtomicReference<Object> E_3 = new AtomicReference<>();
        public Object v;
        public boolean j0;
        public c0.c_2 c0;
        public boolean persistentRecording;

        public boolean o() {
            return persistentRecording;
        }
    }
}
