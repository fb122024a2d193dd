package com.obsano.fayuntong.pay.wxpay;

import android.app.Activity;
import android.widget.Toast;

import com.obsano.fayuntong.bean.PaymentEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands an order prepared by the server to the WeChat app for payment. Without the WeChat app
 * nothing is paid and the user is told so.
 */
public class WxPayHelper {
    private static WxPayHelper instance;

    public static synchronized WxPayHelper getInstance() {
        if (instance == null) {
            instance = new WxPayHelper();
        }
        return instance;
    }

    public void pay(Activity activity, PaymentEntity entity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, entity.getAppId());
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(entity.getAppId());
        PayReq req = new PayReq();
        req.appId = entity.getAppId();
        req.partnerId = entity.getPartnerId();
        req.prepayId = entity.getPrepayId();
        req.packageValue = entity.getPackageValue();
        req.nonceStr = entity.getNonceStr();
        req.timeStamp = entity.getTimeStamp();
        req.sign = entity.getSign();
        api.sendReq(req);
    }
}
