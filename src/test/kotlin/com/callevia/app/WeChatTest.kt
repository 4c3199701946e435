/*
 * Checks the WeChat mini-program channel on a device without WeChat, and the entry activity that
 * leads back to the app. isInstalled reports false, and launch fails with WECHAT_NOT_INSTALLED. A
 * blank appId, or a launch map without userName or miniProgramType, gives INVALID_ARGS, and share
 * is not implemented. WXEntryActivity, both on create and on a new intent, starts MainActivity in
 * a new task and then finishes.
 */
package com.callevia.app

import android.content.Intent
import com.callevia.app.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatTest {
    private val wechat = "cardorder/wechat_mini"
    /**
     * Each argument test removes one key from this complete map with the map minus operator, so
     * the missing key is the only fault in the call.
     */
    private val launchArgs = mapOf("appId" to "wx123", "userName" to "gh_abc", "path" to "pages/index", "miniProgramType" to 0)

    @Test
    fun miniProgramChannelWithoutWeChat() {
        val activity = launch().get()
        assertEquals(false, activity.call(wechat, "isInstalled", mapOf("appId" to "wx123")).value)
        assertEquals("WECHAT_NOT_INSTALLED", activity.call(wechat, "launch", launchArgs).code)
    }

    @Test
    fun miniProgramArgumentErrors() {
        val activity = launch().get()
        assertEquals("INVALID_ARGS", activity.call(wechat, "isInstalled", mapOf("appId" to "")).code)
        assertEquals("INVALID_ARGS", activity.call(wechat, "launch", launchArgs - "userName").code)
        assertEquals("INVALID_ARGS", activity.call(wechat, "launch", launchArgs - "miniProgramType").code)
        assertTrue(activity.call(wechat, "share", mapOf("appId" to "wx123")).notImplemented)
    }

    @Test
    fun returnEntryRelaunchesTheAppAndFinishes() {
        val intent = Intent().putExtra("round", 1)
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
        val entry = controller.get()
        // nextStartedActivity pops one start on each call. Round 1 checks the start made by
        // create, and round 2 checks the start made by the newIntent sent at the end of round 1.
        for (round in 1..2) {
            val started = shadowOf(entry).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            assertTrue(entry.isFinishing)
            if (round == 1) controller.newIntent(Intent().putExtra("round", 2))
        }
        // The activity's intent was replaced by the one passed to newIntent, so it now carries
        // round 2.
        assertEquals(2, entry.intent.getIntExtra("round", 0))
    }
}
