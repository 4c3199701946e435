// Stand-in for an obfuscated CameraX library class (video/audio encoder and its state); called members only.
package c0;

import android.media.MediaCodec;

public class B_2 {
    // States are 1-based: 1 configured, 2 started, 3 paused, 4 stopping, 5 pending start,
    // 6 pending start paused, 7 pending release, 8 error, 9 released.
    public int G;
    public String a;
    public Object g;
    public boolean D;
    public boolean t;
    public MediaCodec f;
    public boolean C;
    // The config the encoder was configured with.
    public c_2 config;

    public void g() {
        G = 9;
    }

    public void i() {
    }

    public void k(int state) {
        G = state;
    }

    public void m() {
        G = 2;
    }

    public void f() {
        G = 3;
    }
}
