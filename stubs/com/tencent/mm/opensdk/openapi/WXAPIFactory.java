// Stand-in for WeChat pay (a billing service, not rebuilt here; the open SDK itself has no pay answer without the WeChat app): only the members this app uses.
// No WeChat app is reached: every pay request is answered unpaid (errCode -1, the request's extData
// echoed) on the main thread. Nothing here ever answers paid; a test that needs a paid order says so
// by its own call.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return (req, handler) -> {
            PayResp resp = new PayResp();
            resp.errCode = -1;
            resp.extData = req.extData;
            return new Handler(Looper.getMainLooper()).post(() -> handler.onResp(resp));
        };
    }
}
