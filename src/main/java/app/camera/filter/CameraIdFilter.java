/*
 * CameraFilter that narrows CameraX's candidate list to the one camera whose id matches the stored
 * CameraInfoInternal, handing both the matching and the no-match failure to
 * CameraSelectorHelper.filterByCameraId.
 */
package app.camera.filter;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    public final CameraInfoInternal cameraInfo;

    public CameraIdFilter(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final List filter(List list) {
        return CameraSelectorHelper.filterByCameraId(cameraInfo, list);
    }

    @Override
    public Identifier getIdentifier() {
        return DEFAULT_ID;
    }
}
