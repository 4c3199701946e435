/*
 * Checks the push plugin under Robolectric. Attaching announces a binding id that leads back to
 * the plugin in PushPlugin.registry, new intents reach the notification side, and token calls
 * answer exactly once. It also checks that the shared state starts empty and that
 * NotificationHelper builds channels and routes audio focus requests.
 */
package com.callevia.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.jpush.flutter.NotificationHelper
import app.jpush.flutter.PushCallbackHandler
import app.jpush.flutter.PushPlugin
import app.jpush.flutter.PushStateHolder
import app.jpush.flutter.TokenResultCallback
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushPluginTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pluginAttachesAndTellsDartItsBindingId() {
        val activity = launch().get()
        val calls = mutableListOf<MethodCall>()
        activity.flutterEngine.dartExecutor.setDartHandler("jpush") { call, _ -> calls.add(call) }
        assertEquals(listOf("onPluginAttached"), calls.map { it.method })
        // The call's argument is the bindingId, and the registered plugin holds the application
        // context, not the activity.
        val plugin = PushPlugin.registry[calls[0].arguments]!!
        assertSame(app, plugin.context)
    }

    @Test
    fun newIntentReachesTheNotificationHandler() {
        val controller = launch()
        val opened = Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("msg", "hi")
        // newIntent delivers the intent as Android would, through the listener that
        // onAttachedToActivity added.
        controller.newIntent(opened)
        assertSame(opened, G.s_2.lastIntent)
    }

    @Test
    fun tokenCallsAreAnsweredOnce() {
        val activity = launch().get()
        val on = activity.call("jpush", "turnOnPush")
        assertEquals(mapOf("code" to 0, "actionType" to "turnOnPush"), on.value)
        // Any method besides turnOnPush and turnOffPush falls to the default branch.
        assertTrue(activity.call("jpush", "register").notImplemented)

        val missing = Reply()
        val callback = TokenResultCallback(PushCallbackHandler(missing))
        callback.onResult(null)
        // PushCallbackHandler's replied flag drops the second onResult, so count stays at 1.
        callback.onResult(null)
        assertEquals("NATIVE_EXCEPTION", missing.code)
        assertEquals(1, missing.count)
    }

    @Test
    fun sharedStateStartsEmpty() {
        val state = PushStateHolder.instance
        // All three collections must already exist and be empty, with ready false.
        assertTrue(state.entries.isEmpty() && state.queuedEntries.isEmpty() && state.values.isEmpty())
        assertFalse(state.ready)
    }

    @Test
    fun notificationChannelsAndAudioFocus() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // The JPush channel is looked up before it is created, so it is absent.
        assertNull(NotificationHelper.getJPushChannel(manager))
        manager.createNotificationChannel(NotificationHelper.createDefaultChannel())
        manager.createNotificationChannel(NotificationHelper.createJPushChannel())
        manager.createNotificationChannel(NotificationHelper.createChannel("orders", "Orders"))
        // Each factory sets its own importance: default for JPush, low for notification_id, high
        // for a named channel.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, NotificationHelper.getJPushChannel(manager).importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("notification_id").importance)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("orders").importance)

        val builder = Notification.Builder(app, "x")
        // Rewrites the builder's channel from x to notification_id; applyJPushChannel then
        // rewrites it again.
        NotificationHelper.applyNotificationChannelId(builder)
        assertEquals("notification_id", builder.build().channelId)
        NotificationHelper.applyJPushChannel(builder)
        assertEquals("JPush_Notification", builder.build().channelId)

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val focus = NotificationHelper.createFocusRequestBuilder()
        NotificationHelper.acceptDelayedFocusGain(focus)
        // The listener and handler go on before build, since the built request cannot be changed.
        NotificationHelper.setFocusChangeListener(focus, {}, android.os.Handler(app.mainLooper))
        val request = focus.build()
        NotificationHelper.requestFocus(audio, request)
        // The shadow AudioManager keeps the last request, so assertSame proves the built object
        // itself was passed on.
        assertSame(request, shadowOf(audio).lastAudioFocusRequest.audioFocusRequest)
        NotificationHelper.abandonFocus(audio, request)
        assertSame(request, shadowOf(audio).lastAbandonedAudioFocusRequest)
    }
}
