// Stand-in for a CameraX device quirk marker; called members only.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecDefaultDataSpaceQuirk {
}
