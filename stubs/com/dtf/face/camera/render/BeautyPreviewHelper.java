// Stand-in for the dtf face SDK's BeautyPreviewHelper: here only the holder of its listener.
package com.dtf.face.camera.render;

public class BeautyPreviewHelper {

    public interface OnPreviewSwitchFailedListener {
        void onPreviewSwitchFailed();
    }
}
