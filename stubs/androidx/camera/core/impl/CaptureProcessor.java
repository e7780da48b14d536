// Stand-in for CameraX's CaptureProcessor, which the served camera-core 1.5.3 no longer has: the app names only the type.
package androidx.camera.core.impl;

public interface CaptureProcessor {
}
