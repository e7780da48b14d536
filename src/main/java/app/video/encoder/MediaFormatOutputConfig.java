package app.video.encoder;

import android.media.MediaFormat;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.OutputConfig;

/**
 * Holds one MediaFormat; each getMediaFormat call passes it to EncoderImpl.MediaCodecCallback.i
 * and returns the same instance.
 */
public final class MediaFormatOutputConfig implements OutputConfig {
    public final MediaFormat format;

    public MediaFormatOutputConfig(MediaFormat mediaFormat) {
        this.format = mediaFormat;
    }

    @Override // androidx.camera.video.internal.encoder.OutputConfig
    public final MediaFormat getMediaFormat() {
        MediaFormat mediaFormat = this.format;
        EncoderImpl.MediaCodecCallback.i(mediaFormat);
        return mediaFormat;
    }
}
