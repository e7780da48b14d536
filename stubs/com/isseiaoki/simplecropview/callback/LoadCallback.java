// Stand-in for SimpleCropView (not served by any registry): only the members this app calls.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
