// Stand-in for the Pangle (ByteDance) ad SDK (not served by any registry): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
