/*
 * Exercises the avatar_gallery channel against FakeMediaStore, a ContentProvider registered under
 * MediaStore.AUTHORITY that keeps images in an in-memory SQLite table. Each test launches the
 * activity, grants photo permissions through the shadow application and inspects the Reply
 * objects. The tests cover status codes, requests finished by onRequestPermissionsResult, listing,
 * thumbnails, copying a selection to a file, error codes and older API levels.
 */
package com.callevia.app

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File

/** A MediaStore provider over an in-memory table of images: id, date added, JPEG bytes. */
class FakeMediaStore : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) makes an in-memory database, so every provider instance starts
     * with an empty table.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, date_added INTEGER, bytes BLOB)")
    }
    override fun onCreate() = true
    /**
     * Projection, selection and sort come straight from the caller, so the list order is whatever
     * sort the code under test asks for.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("images", projection, selection, args, null, null, sort)
    override fun getType(uri: Uri) = if (bytes(uri) != null) "image/jpeg" else null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The blob goes through a temp file because a ParcelFileDescriptor wraps a file; an
        // unknown id fails at the !!.
        val file = File.createTempFile("media", ".jpg").apply { writeBytes(bytes(uri)!!) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    private fun bytes(uri: Uri): ByteArray? =
        db.rawQuery("SELECT bytes FROM images WHERE _id = ?", arrayOf(uri.lastPathSegment)).use { if (it.moveToFirst()) it.getBlob(0) else null }

    /**
     * Stores a blank JPEG that is width wide and width/2 high, e.g. 1280 gives 1280x640. It
     * returns the bytes so a copied file can be compared with them.
     */
    fun add(id: Long, dateAdded: Long, width: Int): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, width / 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        db.execSQL("INSERT INTO images VALUES (?, ?, ?)", arrayOf(id, dateAdded, out.toByteArray()))
        return out.toByteArray()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryChannelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Registering under MediaStore.AUTHORITY routes this test's MediaStore queries to the fake.
     */
    private val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    private val gallery = "cardorder/avatar_gallery"

    @Test
    fun statusReportsTheGrant() {
        val activity = launch().get()
        // With no photo grant the status is 0; user-selected access alone gives 3.
        assertEquals(0, activity.call(gallery, "status").value)
        shadowOf(app).grantPermissions(READ_MEDIA_VISUAL_USER_SELECTED)
        assertEquals(3, activity.call(gallery, "status").value)
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        // Full READ_MEDIA_IMAGES gives 1 even while the partial grant is still held.
        assertEquals(1, activity.call(gallery, "status").value)
        assertTrue(activity.call(gallery, "delete").notImplemented)
    }

    @Test
    fun requestIsAnsweredByThePermissionResult() {
        val activity = launch().get()
        // The until lambda is true at once, so call returns without waiting and the reply stays
        // open.
        val first = activity.call(gallery, "request") { true }
        assertEquals(0, first.count)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(MainActivity.PHOTO_PERMISSION_REQUEST_CODE, asked.requestCode)
        assertEquals(listOf(READ_MEDIA_IMAGES, READ_MEDIA_VISUAL_USER_SELECTED), asked.requestedPermissions.toList())
        assertEquals("PHOTO_REQUEST_PENDING", activity.call(gallery, "request").code)

        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        activity.onRequestPermissionsResult(6034, asked.requestedPermissions, intArrayOf(0, -1))
        // With READ_MEDIA_IMAGES granted, the held reply is expected to get 1, the same code
        // status gives for that grant.
        assertEquals(1, first.value)
        // The stored reply was taken: a second answer reaches nobody.
        activity.onRequestPermissionsResult(6034, asked.requestedPermissions, intArrayOf(0, -1))
        assertEquals(1, first.count)
    }

    @Test
    fun refusedRequestAnswersFourAndCleanupCancelsAPendingOne() {
        val activity = launch().get()
        val refused = activity.call(gallery, "request") { true }
        activity.onRequestPermissionsResult(6034, arrayOf(READ_MEDIA_IMAGES), intArrayOf(-1))
        assertEquals(4, refused.value)

        val controller = launch()
        val pending = controller.get().call(gallery, "request") { true }
        // Destroying the activity is expected to answer its still-pending request with an error.
        controller.pause().stop().destroy()
        assertEquals("PHOTO_REQUEST_CANCELLED", pending.code)
    }

    @Test
    fun listThumbnailAndSelectReadTheLibrary() {
        val older = store.add(7, 1000, 640)
        store.add(9, 2000, 1280)
        // Images 9 and 8 share the newest date and 7 is the oldest, so the expected list puts
        // newest first.
        store.add(8, 2000, 200)
        shadowOf(app).grantPermissions(READ_MEDIA_VISUAL_USER_SELECTED)
        val activity = launch().get()

        val list = activity.call(gallery, "list")
        assertEquals(listOf(9L, 8L, 7L), list.value)
        // Reply.thread records where success ran, and the list reply must come back on the main
        // thread.
        assertEquals(Looper.getMainLooper().thread, list.thread)

        // The id is an Int here and a Long for select, and both are expected to work.
        val jpeg = activity.call(gallery, "thumbnail", mapOf("id" to 9)).value as ByteArray
        val thumb = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        // A JPEG of the 1280x640 image, scaled to fit within 320x320.
        assertEquals(0xFF.toByte(), jpeg[0])
        // Scaling 1280x640 to fit 320x320 shrinks it by 4, giving 320x160.
        assertEquals(listOf(320, 160), listOf(thumb.width, thumb.height))

        val path = activity.call(gallery, "select", mapOf("id" to 7L)).value as String
        assertArrayEquals(older, File(path).readBytes())
    }

    @Test
    fun libraryErrors() {
        val activity = launch().get()
        assertEquals("PHOTO_PERMISSION_DENIED", activity.call(gallery, "list").code)
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        // A select without an id fails as a read error, not a permission error.
        assertEquals("PHOTO_READ_FAILED", activity.call(gallery, "select").code)
        // An id with no image behind it has no image MIME type: refused like a missing grant.
        assertEquals("PHOTO_PERMISSION_DENIED", activity.call(gallery, "select", mapOf("id" to 404)).code)
        assertEquals("PHOTO_READ_FAILED", activity.call(gallery, "thumbnail", mapOf("id" to "x")).code)
    }

    @Test
    fun olderLevelsReadTheLibraryWithTheirOwnGrant() {
        store.add(7, 1000, 640)
        val activity = launch().get()
        // Below API 34 the level's full grant is enough: READ_MEDIA_IMAGES on 33, storage below.
        for ((level, permission) in listOf(33 to READ_MEDIA_IMAGES, 32 to READ_EXTERNAL_STORAGE)) {
            // Writes Build.VERSION.SDK_INT by reflection so the activity sees the older level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
            // On the 32 pass READ_MEDIA_IMAGES is still granted from the 33 pass, so this denial
            // shows that grant no longer counts there.
            assertEquals("PHOTO_PERMISSION_DENIED", activity.call(gallery, "list").code)
            shadowOf(app).grantPermissions(permission)
            assertEquals(listOf(7L), activity.call(gallery, "list").value)
        }
    }
}
