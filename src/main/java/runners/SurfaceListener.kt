// Told when an image reader has an image available.
package runners

interface SurfaceListener {
    fun onImageAvailable(imageReader: ImageReaderProxy)
}
