/*
 * Receives the face-verification SDK's final response and answers the Dart verify call once, on
 * the UI thread, with the response's code and reason. responded guards against a second response.
 */
package callbacks

import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMResponse
import com.callevia.app.MainActivity
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicBoolean

class VerifyCallback(
    val responded: AtomicBoolean,
    val activity: MainActivity,
    val result: MethodChannel.Result,
    val variant: Int,
) : ZIMCallback {

    override fun response(response: ZIMResponse): Boolean {
        if (responded.compareAndSet(false, true)) {
            val reply = hashMapOf<String, Any?>("code" to response.code, "reason" to response.reason)
            activity.runOnUiThread { result.success(reply) }
        }
        // true lets the SDK close its verification screen.
        return true
    }
}
