/*
 * Launches the app from its manifest launcher intent. It checks that the application is
 * MainApplication and that each cardorder channel answers a call of its own.
 */
package com.callevia.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherIntentStartsTheAppAndRegistersItsChannels() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val activity = launch().get()
        // Each channel answers a call of its own; a channel nobody registered answers notImplemented.
        assertEquals(0, activity.call("cardorder/avatar_gallery", "status").value)
        // A launch without arguments is expected to be refused with INVALID_ARGS.
        assertEquals("INVALID_ARGS", activity.call("cardorder/wechat_mini", "launch").code)
        // A hex SHA-256 digest is 64 characters long: 32 bytes at two digits each.
        assertEquals(64, (activity.call("cardorder/debug_apk", "sha256").value as String).length)
        assertEquals("INVALID_CERTIFY_ID", activity.call("cardorder/realperson", "verify").code)
        assertTrue(activity.call("cardorder/none", "status").notImplemented)
    }
}
