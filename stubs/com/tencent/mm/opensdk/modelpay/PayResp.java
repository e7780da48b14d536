// Stand-in for the WeChat open SDK (not served by any registry): only the members this app uses.
package com.tencent.mm.opensdk.modelpay;

public class PayResp {
    public int errCode;
    public String extData;
}
