/*
 * Sends one error reply on a Flutter result. kind 0: photo permission missing; kind 1: any other
 * failure of list, thumbnail or select; kind 2: the APK's SHA-256 could not be computed.
 */
package media

import io.flutter.plugin.common.MethodChannel

class ResultErrorTask(val kind: Int, val result: MethodChannel.Result) : Runnable {

    override fun run() {
        when (kind) {
            0 -> result.error("PHOTO_PERMISSION_DENIED", "Photo permission not granted", null)
            1 -> result.error("PHOTO_READ_FAILED", "Photo request failed", null)
            else -> result.error("SHA256_FAILED", "Failed to compute the APK's SHA-256", null)
        }
    }
}
