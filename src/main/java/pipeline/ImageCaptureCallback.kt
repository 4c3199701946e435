// Receives the images an image reader delivers for the current capture request.
package pipeline

import imagecapture.ActiveRequest
import y.p0

open class ImageCaptureCallback {
    var currentRequest: ActiveRequest? = null
    val images: MutableList<p0> = ArrayList()

    fun onImageReceived(image: p0) {
        images.add(image)
    }
}
