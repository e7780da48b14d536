// Stand-in for the Alibaba feedback SDK (not served by any registry): only the members this app calls.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

public interface IPermissionRequestInterrupt {
    void interrupt(Context context, String permissionName, String[] permissions, InterruptCallback callback);
}
