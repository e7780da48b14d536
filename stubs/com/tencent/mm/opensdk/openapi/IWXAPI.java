// Stand-in for the WeChat open SDK (not served by any registry): only the members this app uses.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean sendReq(PayReq req, IWXAPIEventHandler handler);
}
