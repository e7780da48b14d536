// Stand-in for WeChat pay (a billing service, not rebuilt here; the open SDK itself has no pay answer without the WeChat app): only the members this app uses.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean sendReq(PayReq req, IWXAPIEventHandler handler);
}
