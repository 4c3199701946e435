/*
 * Tests the debug_apk channel's sha256 method. sha256Of points the activity's
 * applicationInfo.sourceDir at a temp file and calls the channel. The reply is expected to be that
 * file's hex digest, or a single SHA256_FAILED error when the file is missing.
 */
package com.callevia.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class DebugApkTest {
    private fun sha256Of(activity: MainActivity, path: String): Reply {
        activity.applicationInfo.sourceDir = path
        return activity.call("cardorder/debug_apk", "sha256")
    }

    @Test
    fun sha256DigestsTheInstalledPackage() {
        val activity = launch().get()
        // "abc" has the digest published with SHA-256 itself.
        val abc = File.createTempFile("pkg", ".apk").apply { writeText("abc") }
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", sha256Of(activity, abc.path).value)
        // it.toByte() wraps, so the 100,000 bytes repeat 0..127 and then -128..-1.
        val big = File.createTempFile("pkg", ".apk").apply { writeBytes(ByteArray(100_000) { it.toByte() }) }
        val expected = MessageDigest.getInstance("SHA-256").digest(big.readBytes()).joinToString("") { "%02x".format(it) }
        assertEquals(expected, sha256Of(activity, big.path).value)
    }

    @Test
    fun missingPackageFileAnswersAnError() {
        val reply = sha256Of(launch().get(), "/nonexistent/base.apk")
        assertEquals("SHA256_FAILED", reply.code)
        // Exactly one reply is expected for the failure.
        assertEquals(1, reply.count)
    }
}
