/*
 * Tests playback relays run through CameraPluginHandler and TaskRunner. They cover subtitle
 * samples filtered by a seek time and written to a stream, and sample-index and timestamp
 * conversions. They also cover player events forwarded to a listener and a media sink, a period
 * queue, and audio track release on a static pool. S is one second in microseconds and is used for
 * all times.
 */
package relays

import analytics.*
import android.os.*
import media.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.*
import plugin.CameraPluginHandler as H
import runners.TaskRunner
import subtitle.*
import java.io.*

const val S = 1_000_000L

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @Test
    fun subtitlesFromSeekTime() {
        val out = ByteArrayOutputStream()
        // With the seek at 5 s, the 3 s event is buffered but not written, so the first record in
        // out is the 4 s one. After the seek drops to Long.MIN_VALUE + 1, the 0 s event is written
        // as well.
        val buffer = SampleBuffer(out).apply { seekTimeUs = 5 * S }
        val h = H(buffer, 12)
        val e = listOf(3, 4, 0).map { SampleEvent(listOf("$it"), it * S, S) }
        h.accept(e[0])
        h.accept(e[1])
        buffer.seekTimeUs = Long.MIN_VALUE + 1
        h.accept(e[2])
        assertEquals(listOf(3L, 4, 0), buffer.samples.map { it.timeUs / S })
        // A sample's data is the CueSerializer encoding of the event's duration and text.
        assertArrayEquals(textcodec.CueSerializer.encode(S, listOf("4")), buffer.samples[1].data)
        // Each record is read as a long time, an int length and that many bytes, which are skipped
        // to reach the next time.
        val w = DataInputStream(out.toByteArray().inputStream())
        assertEquals(4 * S, w.readLong())
        w.skipBytes(w.readInt())
        assertEquals(0L, w.readLong())

        val seq = immutable.SequenceBuilder()
        H(seq, 3).accept(e[0])
        assertEquals(e.take(1), seq.items)
    }

    @Test
    fun conversions() {
        val track = H(extractor.Track(44_100, 30_000), 0)
        // At 44100 Hz, 0.5 s gives 22050. For 1 s, 44100 is clamped to 29999, one below the 30000
        // count, and -1 gives 0.
        assertEquals(listOf(22_050L, 29_999L, 0L), listOf(S / 2, S, -1).map(track::toSampleIndex))
        val r = concurrent.MediaResult()
        assertSame(r, H(functional.Transformer { if (it == 1) r else null }, 0).apply(1))
        assertEquals(42L, H(timing.TimestampConverter { it * 2 }, 0).transform(21L))
    }

    @Test
    fun playerEvents() {
        val got = mutableListOf<Any>()
        val listener = object : PlayerListener {
            override fun onMediaMetadataChanged(m: MediaMetadata) { got += m }
            override fun onAudioAttributesChanged(a: AudioAttributes2) { got += a }
            override fun onCues(c: text.CueSet) { got += c }
            override fun onMetadata(m: Metadata) { got += m }
        }
        val events = listOf(MediaMetadata(), AudioAttributes2(), text.CueSet(), Metadata())
        // Each event is paired with its number and must reach the matching listener callback, in
        // order.
        events.zip(listOf(17, 18, 19, 21)).forEach { (t, v) -> H(t, v).invoke(listener) }
        val impl = PlayerWrapper.Impl(MediaMetadata())
        // Task 20 reads mediaMetadata from the wrapper when invoked, so the value set after
        // construction is the one that arrives.
        val h20 = H(PlayerWrapper(impl), 20)
        impl.mediaMetadata = events[0] as MediaMetadata
        h20.invoke(listener)
        assertEquals(events + events[0], got)

        val sink = MediaSink().apply { droppedFrames = 10 }
        val size = VideoSize()
        H(size, 23).invoke(sink)
        // Invoked twice with 3 and 7: dropped frames go from 10 to 16 and played frames reach 14.
        H(PositionSample(3, 7), 24).run { invoke(sink); invoke(sink) }
        H(RendererSession(), loading.SessionHandle(), source.TrackInfo(5), IOException(), false).invoke(sink)
        val fallback = H(RendererSession(), source.TrackInfo(9), 0L)
        fallback.invoke(sink)
        assertEquals(listOf(size, 16, 14, 5), listOf(sink.videoSize, sink.droppedFrames, sink.playedFrames, sink.ioErrorType))
        // The fallback handler uses its target as the sink type, so a PlayerListener target throws
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { fallback.invoke(listener) }
    }

    @Test
    fun periodQueue() {
        val q = Z0.V_2.QueueTracker().apply { V = S0.T_2() }
        val source = Z0.V_2().apply { c = Z0.V_2.Collector().apply { d = q; g = Z0.F_2 { 7 } } }
        val (first, current, kept) = List(3) { p1.C_2() }
        TaskRunner(source, e3.G_2().apply { a += listOf(first, kept) }, current, 14).run()
        // W gets the list, Z and Y get the first period, a0 gets the current one, and timeline
        // gets 7 from the collector.
        assertEquals(listOf(listOf(first, kept), first, current, first, 7), listOf(q.W, q.Z, q.a0, q.Y, q.timeline))
        q.Y = kept
        // An empty list with a null current clears W but keeps Z, a0 and the Y that was set to
        // kept.
        TaskRunner(source, e3.G_2(), null, 14).run()
        assertEquals(listOf(listOf<Any>(), first, current, kept), listOf(q.W, q.Z, q.a0, q.Y))
    }

    @Test
    fun audioTrackRelease() {
        val pool = java.util.concurrent.Executors.newSingleThreadExecutor()
        b1.y_2.s = pool
        // With t set to 2, the pool survives the first release. Once the main looper runs, the
        // pool is shut down and the static field cleared.
        b1.y_2.t = 2
        var released = 0
        val handler = Handler(Looper.getMainLooper())
        repeat(2) {
            assertFalse(pool.isShutdown)
            TaskRunner(android.media.AudioTrack(3, 8000, 4, 2, 1024, 1), handler, V0.p_2 { released++ }, 17).run()
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, released)
        assertTrue(pool.isShutdown && b1.y_2.s == null)
    }
}
