/*
 * Callback interfaces only. PlayerListener has buffering, start, result, progress, stop and error
 * events; ResultCallback hands over a PlayerListener on success and then signals finish.
 */
package app.zalbera.data;

public interface Listeners {

    interface PlayerListener {
        void onBuffering(boolean buffering);
        void onStart();
        void onResult(String result);
        void onProgress(String total);
        void onStop();
        void onError(String error);
    }

    interface ResultCallback<T extends PlayerListener> {
        void onSuccess(T listener);

        void onFinish();
    }
}
