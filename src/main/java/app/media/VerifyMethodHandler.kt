/*
 * Answers Flutter method calls in one of two modes chosen by variant. Variant 0 serves only
 * "sha256": it starts a TaskRunner on a new named thread, passing it the installed package path
 * and the result. Any other variant serves face-verification calls through ZIMFacade. Unknown
 * method names get notImplemented in both modes.
 */
package app.media

import runners.TaskRunner
import callbacks.VerifyCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.callevia.app.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 两个 handler：variant 0 计算安装包 sha256，其余为 ZIM 活体（getMetaInfo / verify）。
 */
class VerifyMethodHandler(
    val activity: MainActivity,
    val variant: Int,
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (variant == 0) {
            when (call.method) {
                "sha256" -> Thread(
                    TaskRunner(
                        activity.applicationInfo.sourceDir,
                        activity,
                        result,
                        3,
                    ),
                    "debug-apk-sha256",
                ).start()

                else -> result.notImplemented()
            }
            // Without this return, variant 0 would fall through into the face-verification branch.
            return
        }

        when (call.method) {
            "getMetaInfo" -> runCatching {
                // Install runs before getMetaInfos. A failure in either step is reported as
                // META_INFO_FAILED.
                ZIMFacade.install(activity.applicationContext)
                result.success(ZIMFacade.getMetaInfos(activity.applicationContext))
            }.onFailure { error ->
                result.error("META_INFO_FAILED", error.message, null)
            }

            "verify" -> {
                val certifyId = call.argument<String>("certifyId")
                // A null or empty certifyId is rejected without calling the SDK.
                if (certifyId.isNullOrEmpty()) {
                    result.error("INVALID_CERTIFY_ID", "certifyId is empty", null)
                } else runCatching {
                    // The flag and result go to VerifyCallback. Only exceptions thrown while
                    // starting verify are caught here and reported as VERIFY_FAILED.
                    val responded = AtomicBoolean(false)
                    ZIMFacadeBuilder.create(activity)
                        .verify(certifyId, true, HashMap<String, String>(), VerifyCallback(responded, activity, result, 1))
                }.onFailure { error ->
                    result.error("VERIFY_FAILED", error.message, null)
                }
            }

            else -> result.notImplemented()
        }
    }
}
