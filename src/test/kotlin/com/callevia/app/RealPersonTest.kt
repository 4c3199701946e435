/*
 * Drives the real-person verification channel through the launched activity and checks its
 * replies. The meta info comes back as a JSON string that carries the device model. A verify call
 * answers exactly once with a map holding only code and reason. An empty certifyId is rejected,
 * and an unknown method reports not implemented. A VerifyCallback passes only the first of two
 * service responses on to its Reply.
 */
package com.callevia.app

import android.os.Build
import android.os.Looper
import callbacks.VerifyCallback
import com.alipay.face.api.ZIMResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class RealPersonTest {
    private val channel = "cardorder/realperson"

    @Test
    fun metaInfoDescribesThisDevice() {
        val info = JSONObject(launch().get().call(channel, "getMetaInfo").value as String)
        assertEquals(Build.MODEL, info.getString("deviceModel"))
    }

    @Test
    fun verifyAnswersWithTheServiceResponse() {
        val reply = launch().get().call(channel, "verify", mapOf("certifyId" to "cid-1"))
        val answer = reply.value as Map<*, *>
        assertEquals(setOf("code", "reason"), answer.keys)
        assertEquals(1, reply.count)
    }

    @Test
    fun verifyErrorsAndASecondResponse() {
        val activity = launch().get()
        assertEquals("INVALID_CERTIFY_ID", activity.call(channel, "verify", mapOf("certifyId" to "")).code)
        assertEquals(true, activity.call(channel, "getToken").notImplemented)

        val reply = Reply()
        val callback = VerifyCallback(AtomicBoolean(false), activity, reply, 1)
        // Two responses are fed in. After the main looper has run, only the first, 1000 and "ok",
        // has reached the reply, so count is 1.
        callback.response(ZIMResponse(1000, "ok"))
        callback.response(ZIMResponse(2006, "again"))
        // The reply is read only after the main looper has been idled, so that the queued delivery
        // has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reply.count)
        assertEquals(mapOf("code" to 1000, "reason" to "ok"), reply.value)
    }
}
