// Stand-in for WeChat pay (a billing service, not rebuilt here; the open SDK itself has no pay answer without the WeChat app): only the members this app uses.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;
}
