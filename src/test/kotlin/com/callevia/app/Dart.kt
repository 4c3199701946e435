package com.callevia.app

import android.content.Intent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper

/** One reply to a method call, as the Dart side receives it. */
class Reply : MethodChannel.Result {
    var value: Any? = null
    var code: String? = null
    var notImplemented = false
    var count = 0
    var thread: Thread? = null
    override fun success(result: Any?) { value = result; count++; thread = Thread.currentThread() }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { code = errorCode; count++; thread = Thread.currentThread() }
    override fun notImplemented() { notImplemented = true; count++ }
}

/** Starts the app as Android does, from the manifest's launcher intent. */
fun launch(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** Sends a call on a channel as the Dart side would, and waits for its reply. */
fun MainActivity.call(channel: String, method: String, args: Any? = null, until: (Reply) -> Boolean = { it.count > 0 }): Reply {
    val reply = Reply()
    flutterEngine.dartExecutor.send(channel, MethodCall(method, args), reply)
    val deadline = System.currentTimeMillis() + 10_000
    while (!until(reply) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return reply
}
