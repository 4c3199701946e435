// Stand-in for an obfuscated CameraX library class (audio source); called members only.
package Y;

import java.util.concurrent.Executor;

public class c_2 {
    // State code, 1-based as r.B_2.l reads it: 1 configured, 2 started, 3 released.
    public int g = 1;
    public Executor j;
    public D.i_2 k;
}
