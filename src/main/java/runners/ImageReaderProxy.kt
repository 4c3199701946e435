// An image reader that hands out its newest image.
package runners

fun interface ImageReaderProxy {
    fun acquireLatestImage(): y.p0?
}
