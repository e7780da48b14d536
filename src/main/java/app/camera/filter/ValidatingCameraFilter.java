package app.camera.filter;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

/**
 * Shared stateless filter; returns the very list it receives, after passing it to CameraFilters.ANY.
 */
public final class ValidatingCameraFilter implements CameraFilter {
    public static final ValidatingCameraFilter INSTANCE = new ValidatingCameraFilter();

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        CameraFilters.ANY.filter(list);
        return list;
    }

    @Override // androidx.camera.core.CameraFilter
    public Identifier getIdentifier() {
        return DEFAULT_ID;
    }
}
