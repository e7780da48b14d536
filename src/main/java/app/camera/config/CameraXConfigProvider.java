package app.camera.config;

import androidx.camera.core.CameraXConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Returns the config given at construction, passing it to ProcessCameraProvider.a on every
 * request.
 */
public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.config = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig configuration = this.config;
        ProcessCameraProvider.a(configuration);
        return configuration;
    }
}
