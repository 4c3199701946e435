/*
 * Registers Flutter method channels for gallery access, WeChat mini, debug APK and real-person
 * verification when the engine is configured, and tears down the gallery path when it is cleaned
 * up. Only the gallery loader is kept in a field, because cleanup and the permission callback both
 * need its pending result; the other handlers are created per channel and not retained.
 */
package com.callevia.app

import android.content.pm.ApplicationInfo
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import app.media.MediaImageLoader
import app.media.VerifyMethodHandler
import app.media.WeChatHandler
import plugin.CameraPluginHandler

class MainActivity : FlutterActivity() {
    /** 读取系统相册头像的通道处理器。 */
    var avatarGalleryHandler: MediaImageLoader? = null

    /**
     * Fails any pending gallery call before detaching so the Dart caller never waits forever, then
     * clears the field so later permission callbacks fall through to super.
     */
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        val handler = avatarGalleryHandler
        if (handler != null) {
            // 取消尚未返回的相册请求，并解除通道绑定
            handler.result?.error("PHOTO_REQUEST_CANCELLED", "Activity detached", null)
            handler.result = null
            handler.channel?.setMethodCallHandler(null)
            handler.executor.shutdown()
        }
        avatarGalleryHandler = null
        super.cleanUpFlutterEngine(flutterEngine)
    }

    /**
     * realPersonChannelName is initialised when the activity is constructed, so it already holds
     * its value here even though it is declared further down.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        avatarGalleryHandler = MediaImageLoader(this).also { handler ->
            handler.channel = MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "cardorder/avatar_gallery",
            )
                .apply {
                    setMethodCallHandler(CameraPluginHandler(handler, 4))
                }
        }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "cardorder/wechat_mini")
            .setMethodCallHandler(CameraPluginHandler(WeChatHandler(this), 5))

        // 仅在 debuggable 时注册。
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "cardorder/debug_apk",
            ).setMethodCallHandler(VerifyMethodHandler(this, 0))
        }

        // 实人认证通道
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            realPersonChannelName,
        ).setMethodCallHandler(VerifyMethodHandler(this, 1))
    }

    /** 实人核身通道名。 */
    val realPersonChannelName = "cardorder/realperson"

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        val handler = avatarGalleryHandler
        // The pending result is taken and cleared before replying, so a second callback finds null
        // and answers nothing; returning skips super for this request code.
        if (handler != null && requestCode == PHOTO_PERMISSION_REQUEST_CODE) {
            val pendingResult = handler.result
            handler.result = null
            pendingResult?.success(handler.getPermissionState(true))
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val NONE = 0
        const val PHOTO_PERMISSION_REQUEST_CODE = 6034
    }

}
