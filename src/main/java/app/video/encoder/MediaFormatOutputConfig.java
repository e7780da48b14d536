/*
 * Wraps a MediaFormat as a CameraX video encoder OutputConfig, so a format that is already built
 * can reach code that reads the encoder's output settings through getMediaFormat.
 */
package app.video.encoder;

import android.media.MediaFormat;

import androidx.camera.video.internal.encoder.OutputConfig;

/**
 * Holds one MediaFormat; each getMediaFormat call returns the same instance.
 */
public final class MediaFormatOutputConfig implements OutputConfig {
    public final MediaFormat format;

    public MediaFormatOutputConfig(MediaFormat mediaFormat) {
        this.format = mediaFormat;
    }

    @Override // androidx.camera.video.internal.encoder.OutputConfig
    public final MediaFormat getMediaFormat() {
        MediaFormat mediaFormat = this.format;
        return mediaFormat;
    }
}
