/*
 * Packs many unrelated one-shot jobs into one Runnable: kind picks the job, and target and arg
 * carry its two inputs. Each case casts the inputs to the types it expects, so a mismatch fails
 * with a ClassCastException only when run executes. Cases 3 to 5 relay capture outcomes by
 * scheduling another MainThreadTask of kind 8, 7 or 9 on the picture request's executor, so user
 * callbacks run on that executor and not on this thread. The other cases forward Flutter method
 * results, recorder events and observer values, or update shared sets and linked maps.
 */
package app.jpush.flutter;

import D.v_2;
import D.x_2;
import D.y_2;

import E.A0_2;
import E.F_2;
import E.H_2;
import E.I_2;
import E.O_2;
import E.a0_2;
import E.e0_2;
import E.v0_2;
import E.w0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ImageWriter;
import android.util.Log;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;

import com.fluttercandies.flutter_image_compress.core.CompressListHandler;
import com.llfbandit.record.record.RecordState;
import com.llfbandit.record.record.recorder.RecordThread;
import com.llfbandit.record.record.stream.RecorderRecordStreamHandler;
import com.llfbandit.record.record.stream.RecorderStateStreamHandler;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import r.V0_2;

import y.f0_2;
import y.h0_2;
import y.j0_2;
import y.p0;

/// Runnable that performs one of several small tasks on [target] and [arg].
/// The task is selected by [kind].
public final class MainThreadTask implements Runnable {

    /**
     * Fixed at construction, so a given task always runs the same branch.
     */
    public final int    kind;
    /**
     * The expected types of target and arg depend on kind, and run casts them without checking.
     */
    public final Object target;
    public final Object arg;

    public MainThreadTask(int kind, Object target, Object arg) {
        this.kind     = kind;
        this.target   = target;
        this.arg      = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: { // tells the Dart side that the plugin was attached
                MethodChannel channel = (MethodChannel) this.target;
                String bindingId = (String) this.arg;
                // A failed send is only logged, so a channel with no Dart listener never throws
                // out of run.
                try {
                    channel.invokeMethod("onPluginAttached", bindingId);
                    Log.d("| JPUSH | Flutter | Android | ",
                            "JPushPlugin sent onPluginAttached callback with bindingId: " + bindingId);
                } catch (Exception e) {
                    Log.e("| JPUSH | Flutter | Android | ",
                            "JPushPlugin failed to send onPluginAttached callback: " + e.getMessage());
                }
                break;
            }
            case 1: {
                RecordThread.a((RecordThread) this.target, (CountDownLatch) this.arg);
                break;
            }
            case 2: {
                D.t_2 capture = (D.t_2) this.target;
                p0 image = (p0) this.arg;
                v_2 request = capture.h;
                T0.i_2.c();
                // When the request's g flag is set, the image is closed here instead of being
                // delivered, so its buffer is released and it never reaches a callback.
                if (request.g) {
                    image.close();
                } else {
                    H.k_2.k("onImageCaptured() must be called before onFinalResult()",
                            request.c.W.isDone());
                    request.a();
                    D.f_2 pictureRequest = request.a;
                    // Delivery is queued on the picture request's own executor c rather than run
                    // on the thread running this task.
                    pictureRequest.c.execute(new y_2(pictureRequest, image));
                }
                break;
            }
            case 3: {
                D.t_2 capture = (D.t_2) this.target;
                h0_2 results = (h0_2) this.arg;
                v_2 request = capture.h;
                T0.i_2.c();
                // When g is set, the results are dropped and, unlike case 2, there is nothing to
                // close.
                if (!request.g) {
                    H.k_2.k("onImageCaptured() must be called before onFinalResult()",
                            request.c.W.isDone());
                    request.a();
                    D.f_2 pictureRequest = request.a;
                    // Kind 8, run later on that executor, hands these results to onImageSaved.
                    pictureRequest.c.execute(new MainThreadTask(8, pictureRequest, results));
                }
                break;
            }
            case 4: {
                D.t_2 capture = (D.t_2) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                v_2 request = capture.h;
                T0.i_2.c();
                // Unlike cases 2, 3 and 5, this branch skips the check and the request.a() call,
                // so the request is left as it is and only the bitmap is handed on to kind 7.
                if (!request.g) {
                    D.f_2 pictureRequest = request.a;
                    pictureRequest.c.execute(new MainThreadTask(7, pictureRequest, bitmap));
                }
                break;
            }
            case 5: {
                D.t_2 capture = (D.t_2) this.target;
                j0_2 error = (j0_2) this.arg;
                v_2 request = capture.h;
                T0.i_2.c();
                if (!request.g) {
                    H.k_2.k("onImageCaptured() must be called before onFinalResult()",
                            request.c.W.isDone());
                    request.a();
                    T0.i_2.c();
                    D.f_2 pictureRequest = request.a;
                    // Kind 9 passes the error to the callback, or throws if the request has none.
                    pictureRequest.c.execute(new MainThreadTask(9, pictureRequest, error));
                }
                break;
            }
            case 6: {
                x_2 owner = (x_2) this.target;
                v_2 request = (v_2) this.arg;
                owner.Z.remove(request);
                break;
            }
            case 7: {
                D.f_2 pictureRequest = (D.f_2) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                f0_2 callback = pictureRequest.d;
                // A missing callback is tolerated, so a postview bitmap is simply dropped when
                // none is set.
                if (callback != null) {
                    callback.onPostviewBitmapAvailable(bitmap);
                }
                break;
            }
            case 8: {
                D.f_2 pictureRequest = (D.f_2) this.target;
                h0_2 results = (h0_2) this.arg;
                f0_2 callback = pictureRequest.d;
                // Unlike kinds 7 and 9, a null callback or null results fail at once with a
                // NullPointerException, before anything is reported.
                Objects.requireNonNull(callback);
                Objects.requireNonNull(results);
                callback.onImageSaved(results);
                break;
            }
            case 9: {
                D.f_2 pictureRequest = (D.f_2) this.target;
                j0_2 error = (j0_2) this.arg;
                f0_2 callback = pictureRequest.d;
                // A null callback throws on the executor's thread rather than losing the error
                // without trace.
                if (callback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                callback.onError(error);
                break;
            }
            case 10: {
                // Kinds 10 to 12 hand a recorded byte chunk, an exception or a new RecordState to
                // static helpers on the stream handler classes.
                RecorderRecordStreamHandler.a((RecorderRecordStreamHandler) this.target, (byte[]) this.arg);
                break;
            }
            case 11: {
                RecorderStateStreamHandler.a((RecorderStateStreamHandler) this.target, (Exception) this.arg);
                break;
            }
            case 12: {
                RecorderStateStreamHandler.b((RecorderStateStreamHandler) this.target, (RecordState) this.arg);
                break;
            }
            case 13: {
                H_2 owner = (H_2) this.target;
                D_2 observer = (D_2) this.arg;
                owner.n().h().h(observer);
                break;
            }
            case 14: {
                y.t_2 camera = (F_2) this.target;
                I_2 value = (I_2) this.arg;
                camera.h().e(value);
                break;
            }
            case 15: { // releases the deinit state once no camera is left
                O_2 repository = (O_2) this.target;
                H_2 camera = (H_2) this.arg;
                // Holding repository.a makes the removal and the empty check one step. When
                // cameras are released at once, only the removal that empties c calls e.b(null)
                // and resets e and d; earlier removals leave them in place.
                synchronized (repository.a) {
                    repository.c.remove(camera);
                    if (repository.c.isEmpty()) {
                        repository.e.b(null);
                        repository.e = null;
                        repository.d = null;
                    }
                }
                break;
            }
            case 16: {
                a0_2 source = (a0_2) this.target;
                A0_2 observer = (A0_2) this.arg;
                observer.a(source.V.W);
                break;
            }
            case 17: { // waits for the surface termination future
                e0_2 surface = (e0_2) this.target;
                String stackTrace = (String) this.arg;
                try {
                    // get() blocks this thread until the termination future finishes. Only normal
                    // completion reaches the next line, which decrements n once for this surface.
                    surface.e.get();
                    surface.e(e0_2.n.decrementAndGet(), e0_2.m.get(), "Surface terminated");
                    break;
                } catch (Exception e) {
                    // A failed or cancelled future logs the stack-trace text passed as arg. It
                    // then throws an IllegalArgumentException built from closed and use-count
                    // values read while holding surface.a, so this case never falls through to
                    // case 18.
                    h4.e_2.j("DeferrableSurface",
                            "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.a) {
                        throw new IllegalArgumentException(String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b), e);
                    }
                }
            }
            case 18: {
                Map.Entry entry = (Map.Entry) this.target;
                w0_2 value = (w0_2) this.arg;
                A0_2 observer = (A0_2) entry.getKey();
                // The observer is the entry's key, and it receives the value already held in
                // value.a.
                observer.a(value.a);
                break;
            }
            case 19: {
                C2.j_2 holder = (C2.j_2) this.target;
                A0_2 observer = (A0_2) this.arg;
                w0_2 value = (w0_2) ((C_2) holder.W).d();
                // A null reading sends nothing, so the observer is notified only when the holder
                // already has a value.
                if (value != null) {
                    observer.a(value.a);
                }
                break;
            }
            case 20: {
                C2.j_2 holder = (C2.j_2) this.target;
                h0.i_2 completer = (h0.i_2) this.arg;
                w0_2 value = (w0_2) ((C_2) holder.W).d();
                // Unlike case 19, a missing value fails the completer with an exception instead of
                // leaving it pending.
                if (value == null) {
                    completer.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.b(value.a);
                }
                break;
            }
            case 21: {
                E3.h job = (E3.h) this.target;
                E3.g_2 state = (E3.g_2) this.arg;
                // The order matters: state.b runs first, then the job stores state in f, and only
                // then does e run, so e already sees the new f.
                state.b.run();
                job.f = state;
                job.e.run();
                break;
            }
            case 22: {
                E3.j_2 scheduler = (E3.j_2) this.target;
                E3.h job = (E3.h) this.arg;
                synchronized (scheduler) {
                    // Copy of the set before this job is added
                    HashSet<E3.h> snapshot = new HashSet<>(scheduler.Z);
                    scheduler.a0.remove(job);
                    // job moves from a0 into Z, while the snapshot above still excludes it.
                    scheduler.Z.add(job);
                    E3.g_2 state = job.f;
                    C.a_2 holder;
                    // The b0 entry for f.a() is removed when the job has no f, when f.a is null,
                    // or when its W reports k() false, and only if f.a() is non-null.
                    if (state == null || (holder = state.a) == null || !((E3.f_2) holder.W).k()) {
                        E3.g_2 current = job.f;
                        if ((current != null ? current.a() : null) != null) {
                            E3.g_2 latest = job.f;
                            scheduler.b0.remove(latest != null ? latest.a() : null);
                        }
                    }
                    // The new job goes to e first, then each job that was in Z before it, in the
                    // HashSet's unspecified order.
                    scheduler.e(job);
                    for (E3.h other : snapshot) {
                        scheduler.e(other);
                    }
                }
                break;
            }
            case 23: { // adds a source to the mediator unless it is already registered
                G.u_2 mediator = (G.u_2) this.target;
                A_2 source = (A_2) this.arg;
                G.t_2 mapper = new G.t_2(mediator, 0);
                v0_2 observer = new v0_2(mapper, 1);
                if (source == null) {
                    throw new NullPointerException("source cannot be null");
                }
                B_2 newSource = new B_2(source, observer);
                m.f_2 sources = mediator.l;
                // l is walked by the source key. A new node is appended by hand: V and W both
                // become the node when the list is empty, or else the node is linked after the old
                // W through X and Y and becomes the new W; Y on sources is incremented either way.
                m.c_2 existingNode = sources.a(source);
                Object existing = null;
                if (existingNode != null) {
                    existing = existingNode.W;
                } else {
                    m.c_2 node = new m.c_2(source, newSource);
                    sources.Y++;
                    m.c_2 last = sources.W;
                    if (last == null) {
                        sources.V = sources.W = node;
                    } else {
                        last.X = node;
                        node.Y = last;
                        sources.W = node;
                    }
                }
                B_2 previous = (B_2) existing;
                if (previous != null && previous.b != observer) {
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
                // Only a newly added source is subscribed here, and only while the mediator's c
                // count is above zero; otherwise it is just recorded in l.
                if (previous == null && mediator.c > 0) {
                    source.e(newSource);
                }
                break;
            }
            case 24: { // runs the task and always counts the latch down
                D.l_2 task = (D.l_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.arg;
                try {
                    task.run();
                } finally {
                    // Counting down in finally frees any thread waiting on the latch even when
                    // task.run throws, and that exception then propagates out of run.
                    latch.countDown();
                }
                break;
            }
            case 25: {
                ((MethodChannel.Result) this.target).success((Serializable) this.arg);
                break;
            }
            case 26: {
                MethodChannel.Result result = (MethodChannel.Result) this.target;
                String value = (String) this.arg;
                result.success(value);
                break;
            }
            case 27: {
                h0.i_2 completer = (h0.i_2) this.target;
                h0.l_2 future = (h0.l_2) this.arg;
                // The completer is given null before the future is cancelled with interruption
                // allowed.
                completer.b(null);
                future.cancel(true);
                break;
            }
            case 28: {
                ((V0_2) this.target).onImageReleased((ImageWriter) this.arg);
                break;
            }
            default: {
                // Every kind not matched above, including negative values, lands here, so target
                // must be a CompressListHandler and arg a Context.
                CompressListHandler.c((CompressListHandler) this.target, (Context) this.arg);
                break;
            }
        }
    }
}
