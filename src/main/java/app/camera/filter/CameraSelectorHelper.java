/*
 * Builds a CameraSelector pinned to one known camera. getCameraSelector wraps the camera info in a
 * CameraIdFilter, and when CameraX applies that filter it calls back into filterByCameraId to pick
 * the match.
 */
package app.camera.filter;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class CameraSelectorHelper {
    @NonNull
    public static CameraSelector getCameraSelector(CameraInfoInternal cameraInfoInternal) {
        return new CameraSelector.Builder()
                .addCameraFilter(new CameraIdFilter(cameraInfoInternal))
                .build();
    }

    /**
     * Returns a one-element list holding the first entry whose id equals the target id. Each entry
     * checked up to the match must be a CameraInfoInternal, or checkArgument throws. No match,
     * including an empty list, throws IllegalStateException instead of returning an empty list.
     */
    public static List filterByCameraId(CameraInfoInternal cameraInfoInternal, List list) {
        String cameraId = cameraInfoInternal.getCameraId();
        for (CameraInfo cameraInfo : (List<CameraInfo>) list) {
            Preconditions.checkArgument(
                    cameraInfo instanceof CameraInfoInternal);
            CameraInfoInternal candidate = (CameraInfoInternal) cameraInfo;
            if (candidate.getCameraId().equals(cameraId)) {
                return Collections.singletonList(cameraInfo);
            }
        }
        throw new IllegalStateException(
                "Unable to find camera with id "
                        + cameraId
                        + " from list of available cameras.");
    }
}
