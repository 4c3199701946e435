// Stand-in for the face-verification SDK's ZIMFacade (camera face check): device meta info and a verify that ends unverified.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZIMFacade {

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceType", "android");
        info.put("deviceBrand", Build.BRAND);
        info.put("deviceModel", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("appName", context.getPackageName());
        return new JSONObject(info).toString();
    }

    // No face service is reachable here, so the check ends unverified, answered on the main thread as the SDK does.
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        boolean frontCamera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        ZIMResponse response = frontCamera
                ? new ZIMResponse(2006, "Face of " + certifyId + " could not be verified on this device")
                : new ZIMResponse(1001, "No front camera on this device");
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
