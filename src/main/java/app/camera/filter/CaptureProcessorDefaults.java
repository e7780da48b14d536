/*
 * No-op defaults for a CaptureProcessor: close does nothing, and getCloseFuture returns an
 * already-completed future holding null, so anyone waiting on close continues at once.
 */
package app.camera.filter;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CaptureProcessor;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureProcessorDefaults {
    public static void close(CaptureProcessor obj) {
    }

    @NonNull
    public static ListenableFuture getCloseFuture(CaptureProcessor obj) {
        return Futures.immediateFuture(null);
    }

}
