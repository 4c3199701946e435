// Stand-in for the dtf face SDK's FaceShowPresenter; a() is its shrunk "beauty preview switch failed" callback.
package com.dtf.face.ui.toyger;

public class FaceShowPresenter {

    public boolean previewSwitchFailed;

    public static void a(FaceShowPresenter presenter) {
        presenter.previewSwitchFailed = true;
    }
}
