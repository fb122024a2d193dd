/*
 * Robolectric tests of the customer's side of a finished work order against a local FaServer. The
 * order is advanced through the API. It is seeded as the steward, its instanceId is found by a
 * keyword search of the list, and it is then completed by the lawyer and by the customer in turn,
 * each after signing in. One test opens it from the list, rates it and reads the rating back from
 * the server; the other opens its detail directly and recreates it.
 */
package com.obsano.fayuntong.gongdan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.AiHistoryTest;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.im.activity.PingJiaActivity;

import fayuntong.server.FaServer;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The customer opens a finished work order from the list and rates it. */
@RunWith(RobolectricTestRunner.class)
public class GongdanRateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
        TestSupport.signedCustomer();
    }

    @Before
    public void clicks() throws Exception {
        TestSupport.enableClicks();
    }

    /** Runs what the last tap posted (ButterKnife re-enables clicks there) before the looper is reset. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerRatesFinishedOrder() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        // Seeds the order as the steward under process 1 and customer 3, with a business name used
        // later to find it.
        AiHistoryTest.call("POST", "/app/task/start", new JSONObject().put("processId", "1").put("processName", "审核合同")
                .put("customerId", "3").put("customerName", "示例企业").put("businessName", "商标许可审核").put("isUrgent", "0"));
        // The business name is URL-encoded for the query, and the first row of the keyword search
        // is taken as the new order.
        String instanceId = AiHistoryTest.call("GET", "/app/task/list?pageNum=1&pageSize=10&keywords=" + java.net.URLEncoder.encode("商标许可审核", "UTF-8"), null)
                .getJSONArray("rows").getJSONObject(0).getString("instanceId");
        TestSupport.signIn("19077777777", "fy777777");
        // Each complete call runs under the account signed in just before it, lawyer then
        // customer, moving the order through two steps.
        AiHistoryTest.call("POST", "/app/task/complete", new JSONObject().put("instanceId", instanceId).put("comment", "已出具审核意见"));
        TestSupport.signIn("13800000001", "fy123456");
        AiHistoryTest.call("POST", "/app/task/complete", new JSONObject().put("instanceId", instanceId));

        Intent open = new Intent().setClassName("com.obsano.fayuntong", MineGongdanActivity.class.getName()).putExtra("pos", 0).putExtra("ids", "");
        MineGongdanActivity list = Robolectric.buildActivity(MineGongdanActivity.class, open).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        assertTrue(TestSupport.waitFor(() -> GongdanHandleTest.rowWith(pager, "商标许可审核") != null));
        GongdanHandleTest.rowWith(pager, "商标许可审核").performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // For this account the row opens GongdanDetaiOtherActivity rather than the lawyer's detail
        // screen.
        assertEquals(GongdanDetaiOtherActivity.class.getName(), detailIntent.getComponent().getClassName());

        GongdanDetaiOtherActivity detail = Robolectric.buildActivity(GongdanDetaiOtherActivity.class, detailIntent).setup().get();
        // The rating tap is repeated on each poll, draining the looper, until it has queued a
        // start, since a single tap right after setup need not.
        assertTrue(TestSupport.waitFor(() -> {
            detail.findViewById(R.id.tv_pingjia).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(detail).peekNextStartedActivity() != null;
        }));
        Intent rateIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PingJiaActivity.class.getName(), rateIntent.getComponent().getClassName());
        PingJiaActivity rate = Robolectric.buildActivity(PingJiaActivity.class, rateIntent).setup().get();
        // Picks the second rating option, which the server is expected to report back as 满意.
        rate.findViewById(R.id.ll_02).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) rate.findViewById(R.id.et_pingjia)).setText("审核及时");
        rate.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.waitFor(rate::isFinishing));
        // The rating is read back from the server by the instanceId taken from the list search.
        JSONObject rated = AiHistoryTest.call("GET", "/app/task/getEvaluate?instanceId=" + instanceId, null).getJSONObject("data");
        assertEquals("满意", rated.getString("evaluate"));
        assertEquals("审核及时", rated.getString("content"));
    }

    /** The customer's detail screen, recreated (e.g. rotated), still shows the order. */
    @Test
    public void detailShowsOrderAfterRecreate() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        AiHistoryTest.call("POST", "/app/task/start", new JSONObject().put("processId", "1").put("processName", "审核合同")
                .put("customerId", "3").put("customerName", "示例企业").put("businessName", "股权转让审核").put("isUrgent", "0"));
        String instanceId = AiHistoryTest.call("GET", "/app/task/list?pageNum=1&pageSize=10&keywords=" + java.net.URLEncoder.encode("股权转让审核", "UTF-8"), null)
                .getJSONArray("rows").getJSONObject(0).getString("instanceId");
        TestSupport.signIn("13800000001", "fy123456");
        // The detail is opened directly, bypassing the list, with the instanceId, the customer id
        // and two type extras set to 0.
        Intent open = new Intent().setClassName("com.obsano.fayuntong", GongdanDetaiOtherActivity.class.getName()).putExtra("instanceId", instanceId)
                .putExtra("customerId", "3").putExtra("fayouDealType", "0").putExtra("fayouUserType", "0");
        ActivityController<GongdanDetaiOtherActivity> detail = Robolectric.buildActivity(GongdanDetaiOtherActivity.class, open).setup();
        // Recreated straight after setup, while its loads may still be running; detail.get() in
        // the poll returns the rebuilt instance.
        detail.recreate();
        // The order name is looked for anywhere under the pager, whichever tab shows it.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(detail.get().findViewById(R.id.vp_viewPage), new ArrayList<>()).contains("股权转让审核")));
    }
}
