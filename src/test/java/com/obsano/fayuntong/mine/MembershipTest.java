/*
 * Covers three membership screens. A WeChat payment creates a server order, and a simulated WeChat
 * reply sends the app back to the server, which reports the order unpaid, so the membership does
 * not change. The consultation-package button stores an inquiry. Contact us shows the phone from
 * the server's contactUs config and dials it. Each test signs in first and opens its screen
 * through MineRecordsTest.open.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.setting.SettingCallActivity;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import fayuntong.server.FaServer;
import fayuntong.server.TestAccounts;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a membership, asking for a consultation package and contact us. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void weChatPayOrderStaysUnpaid() throws Exception {
        String phone = "19077777777";
        TestSupport.signIn(phone, "fy777777");
        // A package named com.tencent.mm is installed in the shadow package manager so the app
        // finds WeChat present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        TaoCanActivity a = MineRecordsTest.open(TaoCanActivity.class, new Intent().putExtra("qianyi", "1"));
        // The yearly price arrives from the server, so the wait polls until tv_year_money reads
        // 899.
        assertTrue(TestSupport.waitFor(() -> "899".contentEquals(((TextView) a.findViewById(R.id.tv_year_money)).getText())));
        MineRecordsTest.tap(a.findViewById(R.id.rl03));
        MineRecordsTest.tap(a.findViewById(R.id.noselect));
        MineRecordsTest.tap(a.findViewById(R.id.tv_pay));
        // The pay tap is asynchronous; the stored order for this phone is polled for, then its
        // vipId must be "4" for the chosen plan.
        assertTrue(TestSupport.waitFor(() -> !TestAccounts.stored("payOrders", phone).isEmpty()));
        assertEquals("4", TestAccounts.stored("payOrders", phone).get(0).get("vipId"));
        // WeChat returns the pay result to the app's WXPayEntryActivity, which tells the screen to ask the server.
        PayResp resp = new PayResp();
        // The PayResp is written into a bundle with the WeChat message token and sent through
        // MMessageActV2 to WXPayEntryActivity, as WeChat delivers a pay result.
        Bundle result = new Bundle();
        resp.toBundle(result);
        result.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = a.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = result;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The application records the started WXPayEntryActivity intent; opening it must end with
        // the entry screen finishing.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(MineRecordsTest.open(WXPayEntryActivity.class, back).isFinishing());
        // The screen asks the server about the order, gets 订单未支付 as a toast, and the user's vipId
        // stays "1".
        assertTrue(TestSupport.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", FaServer.user(phone).get("vipId"));
    }

    @Test
    public void consultationPackageRequestIsStored() throws Exception {
        TestSupport.signIn("19077777777", "fy777777");
        TaoCanActivity a = MineRecordsTest.open(TaoCanActivity.class, new Intent().putExtra("qianyi", "1"));
        MineRecordsTest.tap(a.findViewById(R.id.tv_zixun));
        // The consultation tap shows a dialog with iv_sure once the request is done, and the
        // server then holds one inquiry whose appointmentType is 咨询套餐.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_sure) != null));
        assertEquals("咨询套餐", TestAccounts.stored("inquiries", "19077777777").get(0).get("appointmentType"));
    }

    @Test
    public void contactUsShowsTheCompanyDetails() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        // The expected phone is read from the same contactUs endpoint the screen uses, so the
        // checks follow whatever the server is seeded with.
        JSONObject contact = new JSONObject(MineRecordsTest.api("GET", "/app/config/contactUs", null)).getJSONObject("data");
        SettingCallActivity a = MineRecordsTest.open(SettingCallActivity.class, null);
        TextView call = a.findViewById(R.id.tv_call);
        assertTrue(TestSupport.waitFor(() -> contact.optString("phone").contentEquals(call.getText())));
        MineRecordsTest.tap(a.findViewById(R.id.ll_call));
        // Tapping ll_call starts an activity whose data is the tel: URI of that phone.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals("tel:" + contact.optString("phone"), dial.getDataString());
    }
}
