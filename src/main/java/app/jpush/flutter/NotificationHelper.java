/*
 * Static wrappers over the Android notification-channel, audio-focus and MediaMuxer APIs, so
 * callers can build framework objects in one call and keep no state here. The channel ids pair up:
 * the builder helpers set the same ids that createDefaultChannel and createJPushChannel create. A
 * NotificationManager must register a channel before notifications that use its id are posted. The
 * audio-focus helpers follow the builder's order: create a builder, set attributes, delayed gain
 * and listener, build, then request focus and later abandon it with the same request object.
 */
package app.jpush.flutter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMuxer;
import android.os.Handler;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class NotificationHelper {

    // -----------------------------------------------------------------------
    // NotificationManager / NotificationChannel
    // -----------------------------------------------------------------------

    /** Creates the notification_id channel with low importance. */
    public static NotificationChannel createDefaultChannel() {
        // IMPORTANCE_LOW shows notifications on this channel without sound, and notification_name
        // is the fixed name the user sees.
        return new NotificationChannel("notification_id", "notification_name",
                NotificationManager.IMPORTANCE_LOW);
    }

    /** Returns existing JPush_Notification channel, or null if not present. */
    public static NotificationChannel getJPushChannel(NotificationManager manager) {
        // Only looks the channel up and never creates it, so a caller that gets null must build
        // one with createJPushChannel and register it itself.
        return manager.getNotificationChannel("JPush_Notification");
    }

    /** Creates the JPush_Notification channel. */
    public static NotificationChannel createJPushChannel() {
        // Uses the same string for id and display name, and IMPORTANCE_DEFAULT lets the system
        // play a sound.
        return new NotificationChannel("JPush_Notification", "JPush_Notification",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Creates a notification channel with the given id and name and high importance. */
    public static NotificationChannel createChannel(String id, String name) {
        // Building the object does not register it, and an app cannot raise the importance of a
        // channel already registered under the same id.
        return new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_HIGH);
    }

    /** Applies the notification_id channel ID to the notification builder. */
    public static void applyNotificationChannelId(Notification.Builder builder) {
        // Notifications built this way only show if a channel with id notification_id, as made by
        // createDefaultChannel, has been registered.
        builder.setChannelId("notification_id");
    }

    /** Applies the JPush channel ID to the notification builder. */
    public static void applyJPushChannel(Notification.Builder builder) {
        builder.setChannelId("JPush_Notification");
    }

    // -----------------------------------------------------------------------
    // AudioManager / AudioFocusRequest
    // -----------------------------------------------------------------------

    /** Creates a focus request builder with AUDIOFOCUS_GAIN. */
    public static AudioFocusRequest.Builder createFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /** Creates a focus request builder with the given gain type. */
    public static AudioFocusRequest.Builder createFocusRequestBuilderWithType(int focusGain) {
        // focusGain goes straight to the framework builder, which rejects values that are not one
        // of the AudioManager focus-gain constants.
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void setFocusAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes attrs) {
        builder.setAudioAttributes(attrs);
    }

    public static void acceptDelayedFocusGain(AudioFocusRequest.Builder builder) {
        // With delayed gain accepted, the framework requires a focus-change listener before build,
        // so setFocusChangeListener must also be called.
        builder.setAcceptsDelayedFocusGain(true);
    }

    public static void setFocusChangeListener(AudioFocusRequest.Builder builder,
                                       AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        // The listener's callbacks run on the thread of the given handler.
        builder.setOnAudioFocusChangeListener(listener, handler);
    }

    public static void requestFocus(AudioManager audioManager, AudioFocusRequest request) {
        // The request result is dropped, so callers cannot tell a granted, failed or delayed
        // request apart from this call.
        audioManager.requestAudioFocus(request);
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest request) {
        // Pass the same request object that was given to requestFocus, or the framework will not
        // release that focus.
        audioManager.abandonAudioFocusRequest(request);
    }

    // -----------------------------------------------------------------------
    // MediaMuxer
    // -----------------------------------------------------------------------

    /** Creates a HEIF MediaMuxer on a null file descriptor. */
    public static MediaMuxer createMediaMuxer() throws IOException {
        return new MediaMuxer((FileDescriptor) null, MediaMuxer.OutputFormat.MUXER_OUTPUT_HEIF);
    }
}
