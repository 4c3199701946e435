/*
 * Serves as one recording double for many listener interfaces. Each callback appends its argument
 * to the list itself, getters return the list, the key k or a fixed 400 by 300 rect, and b
 * completes the given future with the zoom value.
 */
package relays

// Records what relays hand to it.
class Rec(val k: String = "") : ArrayList<Any?>(), E.A0_2, y.f0_2, E.F_2, E.H_2, y.t_2.LiveState, r.T0_2, J.h, androidx.lifecycle.D_2 {
    override fun a(v: Any?) { add(v) }
    override fun onError(e: Throwable) { add(e) }
    override fun onError(e: y.j0_2) { add(e) }
    override fun onImageSaved(s: y.h0_2) { add(s) }
    override fun onPostviewBitmapAvailable(b: android.graphics.Bitmap) { add(b) }
    override fun d() = k
    override fun n() = this
    override fun h() = this
    override fun h(o: Any?) { add(o) }
    override fun e(v: Any?) { add(v) }
    override fun b(z: Float, c: h0.i_2) { c.b(z) }
    override fun i() = android.graphics.Rect(0, 0, 400, 300)
}
