// Image-capture failure with an error code, a message and an optional cause.
package capture

open class CaptureError(val code: Int, override val message: String?, override val cause: Throwable?) : y.j0_2() {
    constructor() : this(0, null, null)
}
