/*
 * Builds a PayReq from a server-issued WeChat payment signature, sends it through the WeChat SDK,
 * and republishes the outcome on LiveEventBus. Any observer of the two pay keys then learns the
 * result and the order it belongs to.
 */
package app.util;

import android.app.Activity;

import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.PayResultEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayLauncher {

    // Hands the server's pay sign to WeChat; the answer comes back as pay_success or pay_failed
    // carrying the order id.
    public static void launchWxPay(Activity activity, ExchangeResultEntity.DataDTO data) {
        ExchangeResultEntity.DataDTO.WxPaySignDTO sign = data.getWxPaySign();
        PayReq req = new PayReq();
        req.appId = sign.getAppid();
        req.partnerId = sign.getPartnerid();
        req.prepayId = sign.getPrepayid();
        req.packageValue = sign.getPackageX();
        req.nonceStr = sign.getNoncestr();
        req.timeStamp = sign.getTimestamp();
        req.sign = sign.getSign();
        // The order id travels in extData so that the callback can tell which order the response
        // belongs to.
        req.extData = String.valueOf(data.getOrderId());
        WXAPIFactory.createWXAPI(activity, sign.getAppid()).sendReq(req, resp -> {
            PayResultEntity result = new PayResultEntity();
            result.orderId = resp.extData;
            result.errorCode = resp.errCode;
            // Only errCode 0 counts as success. Every other code posts to pay_failed, and the code
            // is kept in the result.
            LiveEventBus.get(resp.errCode == 0 ? "pay_success" : "pay_failed", PayResultEntity.class).post(result);
        });
    }
}
