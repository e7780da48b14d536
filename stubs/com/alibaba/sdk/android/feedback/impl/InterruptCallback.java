// Stand-in for the Alibaba feedback SDK (not served by any registry): only the members this app calls.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
