/*
 * Adapts one prebuilt CameraXConfig to the CameraXConfig.Provider interface, so it can be passed
 * wherever CameraX asks for a provider; nothing is copied or validated.
 */
package app.camera.config;

import androidx.camera.core.CameraXConfig;

/**
 * Returns the config given at construction on every request.
 */
public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.config = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig configuration = this.config;
        return configuration;
    }
}
