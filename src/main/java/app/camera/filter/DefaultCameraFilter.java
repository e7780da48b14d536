package app.camera.filter;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

/**
 * Shared stateless filter that, unlike ValidatingCameraFilter, returns the result of
 * CameraFilters.NONE instead of the input list.
 */
public final class DefaultCameraFilter implements CameraFilter {
    public static final DefaultCameraFilter INSTANCE = new DefaultCameraFilter();

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        return CameraFilters.NONE.filter(list);
    }

    @Override // androidx.camera.core.CameraFilter
    public Identifier getIdentifier() {
        return DEFAULT_ID;
    }
}
