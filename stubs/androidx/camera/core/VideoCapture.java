// Stand-in for CameraX's old VideoCapture use case, which the served camera-core 1.5.3 no longer has.
// The app only builds it and binds it beside Preview and ImageCapture (it records through its own
// encoder), so this use case takes a video stream slot and consumes no frames.
package androidx.camera.core;

import android.graphics.ImageFormat;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;

import java.util.UUID;

/**
 * Unlike the VideoCapture use case of older CameraX releases, this stub has no recording calls
 * such as startRecording or stopRecording and no encoder settings on its builder. It only holds
 * the options set through the builder below.
 */
public final class VideoCapture extends UseCase {
    VideoCapture(UseCaseConfig<?> config) {
        super(config);
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        Config config = factory.getConfig(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
        return config == null ? null : new Builder(MutableOptionsBundle.from(config)).getUseCaseConfig();
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        return new Builder(MutableOptionsBundle.from(config));
    }

    interface VideoCaptureConfig extends UseCaseConfig<VideoCapture>, ImageOutputConfig {
    }

    public static final class Builder implements UseCaseConfig.Builder<VideoCapture, VideoCaptureConfig, Builder> {
        private final MutableOptionsBundle options;

        public Builder() {
            this(MutableOptionsBundle.create());
            set(TargetConfig.OPTION_TARGET_CLASS, VideoCapture.class);
            set(TargetConfig.OPTION_TARGET_NAME, "VideoCapture-" + UUID.randomUUID());
            set(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
            set(ImageInputConfig.OPTION_INPUT_FORMAT, ImageFormat.PRIVATE);
        }

        Builder(MutableOptionsBundle options) {
            this.options = options;
        }

        private <T> Builder set(Config.Option<T> option, T value) {
            options.insertOption(option, value);
            return this;
        }

        @Override
        public MutableConfig getMutableConfig() {
            return options;
        }

        @Override
        public VideoCaptureConfig getUseCaseConfig() {
            OptionsBundle bundle = OptionsBundle.from(options);
            return () -> bundle;
        }

        @Override
        public VideoCapture build() {
            return new VideoCapture(getUseCaseConfig());
        }

        @Override
        public Builder setTargetClass(Class<VideoCapture> targetClass) {
            return set(TargetConfig.OPTION_TARGET_CLASS, targetClass);
        }

        @Override
        public Builder setTargetName(String targetName) {
            return set(TargetConfig.OPTION_TARGET_NAME, targetName);
        }

        @Override
        public Builder setDefaultSessionConfig(SessionConfig sessionConfig) {
            return set(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig);
        }

        @Override
        public Builder setDefaultCaptureConfig(CaptureConfig captureConfig) {
            return set(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig);
        }

        @Override
        public Builder setSessionOptionUnpacker(SessionConfig.OptionUnpacker unpacker) {
            return set(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker);
        }

        @Override
        public Builder setCaptureOptionUnpacker(CaptureConfig.OptionUnpacker unpacker) {
            return set(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, unpacker);
        }

        @Override
        public Builder setSurfaceOccupancyPriority(int priority) {
            return set(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, priority);
        }

        @Override
        public Builder setZslDisabled(boolean disabled) {
            return set(UseCaseConfig.OPTION_ZSL_DISABLED, disabled);
        }

        @Override
        public Builder setHighResolutionDisabled(boolean disabled) {
            return set(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, disabled);
        }

        @Override
        public Builder setCaptureType(UseCaseConfigFactory.CaptureType captureType) {
            return set(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
        }

        @Override
        public Builder setStreamUseCase(StreamUseCase streamUseCase) {
            return set(UseCaseConfig.OPTION_STREAM_USE_CASE, streamUseCase);
        }
    }
}
