/*
 * Reads the device image library through the Activity's content resolver. It lists image ids
 * newest first, reports or enforces media-read permission, copies a chosen image into a cache file
 * and encodes a small JPEG thumbnail. Ids returned by queryImageIds are what saveImageToCache and
 * getThumbnailBytes expect, since both rebuild the content URI from the id alone. The permission
 * methods read only system state and can be called in any order.
 */
package app.media

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.callevia.app.MainActivity
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 本机相册读取（Android 14+「允许访问已选照片」）+ 缩略图 + 选中原图落缓存。
 */
class MediaImageLoader(val activity: MainActivity) {
    var channel: MethodChannel? = null
    var result: MethodChannel.Result? = null
    val executor: ExecutorService = Executors.newFixedThreadPool(2)

    /**
     * Sorts by DATE_ADDED descending and breaks ties by _ID descending, so the order is fixed even
     * for images added at the same time.
     */
    fun queryImageIds(): ArrayList<Long> {
        val ids = ArrayList<Long>()
        val cursor = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC, ${MediaStore.Images.Media._ID} DESC",
        )
        // A null cursor is skipped, so the caller gets an empty list rather than an exception.
        cursor?.use {
            while (it.moveToNext()) ids.add(it.getLong(0))
        }
        return ids
    }

    /**
     * Returns 1 for a full grant and 3 for the selected-photos-only grant on API 34+. Otherwise it
     * returns 4 when requery is true and no rationale would be shown, and 0 in every other case.
     * For example, on API 34 with only some photos allowed, the result is 3.
     */
    fun getPermissionState(requery: Boolean): Int {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) return 1
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            activity.checkSelfPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ==
            PackageManager.PERMISSION_GRANTED
        ) return 3
        return if (requery && !activity.shouldShowRequestPermissionRationale(permission)) 4 else 0
    }

    fun requirePermission() {
        // Below API 34 only the level's full grant passes, as getPermissionState reports it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (getPermissionState(false) != 1) throw SecurityException()
            return
        }
        val full = activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
        val selected = activity.checkSelfPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // Either the full grant or the selected-photos grant is enough to pass.
        if (full != PackageManager.PERMISSION_GRANTED &&
            selected != PackageManager.PERMISSION_GRANTED
        ) throw SecurityException()
    }

    fun saveImageToCache(id: Long): String {
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        // A missing or non-image MIME type throws before any cache file is created.
        if (activity.contentResolver.getType(uri)?.startsWith("image/") != true) {
            throw SecurityException()
        }
        // Creates a unique file in the cache directory. The returned absolute path is the caller's
        // to use and delete.
        val temp = File.createTempFile("avatar_selected_", ".image", activity.cacheDir)
        try {
            val stream = activity.contentResolver.openInputStream(uri) ?: throw SecurityException()
            stream.use { input ->
                FileOutputStream(temp).use { output ->
                    input.copyTo(output)
                }
            }
            return temp.absolutePath
        } catch (error: Exception) {
            temp.delete()
            throw error
        }
    }

    fun getThumbnailBytes(id: Long): ByteArray {
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        // Asks for a thumbnail that fits within 320 by 320. loadThumbnail is API 29+; older levels
        // take the library's mini thumbnail (within 512 by 384), and a missing one fails the read.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.contentResolver.loadThumbnail(uri, Size(320, 320), null)
        } else {
            MediaStore.Images.Thumbnails.getThumbnail(
                activity.contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null,
            ) ?: throw FileNotFoundException()
        }
        try {
            ByteArrayOutputStream().use { bytes ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes)
                // toByteArray copies the encoded JPEG out before the bitmap is recycled in
                // finally.
                return bytes.toByteArray()
            }
        } finally {
            bitmap.recycle()
        }
    }
}
