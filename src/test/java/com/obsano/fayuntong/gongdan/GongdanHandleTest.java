/*
 * Robolectric tests of the handling lawyer's side of a work order against a local FaServer.
 * openAsLawyer seeds an order as the steward, switches the session to the lawyer and opens his
 * list. It then taps the order's row and returns the built detail screen once its title has
 * loaded. node reads the order's current step back from the server. The tests complete the step,
 * send it back with a reason, or check an attachment's listed name, and rowWith is shared with the
 * other work-order tests.
 */
package com.obsano.fayuntong.gongdan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.AiHistoryTest;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity;

import fayuntong.server.FaServer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The handling lawyer opens a work order from the list and completes his step or sends it back. */
@RunWith(RobolectricTestRunner.class)
public class GongdanHandleTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
        TestSupport.signedCustomer();
    }

    /**
     * Depth-first search for a list row. For a RecyclerView, each laid-out child whose texts
     * contain the string is returned whole. Any view group is then searched child by child, so
     * rows of nested lists are found too. Only bound, attached rows are seen, and null means none
     * matched.
     */
    static View rowWith(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++)
                if (TestSupport.texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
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

    /** A steward starts an order for the signed customer; the lawyer opens it from his list. */
    static GongdanDetailActivity openAsLawyer(String name) throws Exception {
        return openAsLawyer(name, new JSONArray());
    }

    static GongdanDetailActivity openAsLawyer(String name, JSONArray files) throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        AiHistoryTest.call("POST", "/app/task/start", new JSONObject().put("processId", "1").put("processName", "审核合同")
                .put("customerId", "3").put("customerName", "示例企业").put("businessName", name).put("isUrgent", "0")
                .put("startBusinessInfoDetailList", files));
        // Signs the lawyer in after the seed, so the list and detail that follow load under his
        // account.
        TestSupport.signIn("19077777777", "fy777777");

        Intent open = new Intent().setClassName("com.obsano.fayuntong", MineGongdanActivity.class.getName()).putExtra("pos", 0).putExtra("ids", "");
        MineGongdanActivity list = Robolectric.buildActivity(MineGongdanActivity.class, open).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        // The list loads asynchronously. The row is searched for again before the click because
        // the poll's result is not kept.
        assertTrue(TestSupport.waitFor(() -> rowWith(pager, name) != null));
        rowWith(pager, name).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(GongdanDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        GongdanDetailActivity detail = Robolectric.buildActivity(GongdanDetailActivity.class, detailIntent).setup().get();
        // The title is filled from the server; waiting for the seeded name means the detail has
        // loaded this order.
        assertTrue(TestSupport.waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tv_nick)).getText().toString())));
        // Drains what the load posted, so the returned screen is settled before a test taps it.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /**
     * Looks the order up by the instanceId the list put in the detail's intent and returns its
     * fayouStatus, the name of its current step.
     */
    static String node(GongdanDetailActivity detail) throws Exception {
        return AiHistoryTest.call("GET", "/app/task/getInstanceDetail?instanceId=" + detail.getIntent().getStringExtra("instanceId"), null)
                .getJSONObject("data").getString("fayouStatus");
    }

    @Test
    public void lawyerCompletesHisStep() throws Exception {
        GongdanDetailActivity detail = openAsLawyer("章程审核");
        detail.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.waitFor(detail::isFinishing));
        // Completing the lawyer's step moves the order on to 交付确认.
        assertEquals("交付确认", node(detail));
    }

    /** An attachment whose name holds a percent sign is listed under that name. */
    @Test
    public void lawyerSeesAttachmentWithPercentInName() throws Exception {
        // The percent sign must reach the attachment list as written, not be taken as an escape.
        GongdanDetailActivity detail = openAsLawyer("报价单审核", new JSONArray()
                .put(new JSONObject().put("annexName", "报价下调5%.txt").put("annexPath", "/profile/upload/quote.txt")));
        RecyclerView files = detail.findViewById(R.id.rv_fujian);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(files, new ArrayList<>()).contains("报价下调5%.txt")));
    }

    @Test
    public void lawyerSendsOrderBackWithReason() throws Exception {
        GongdanDetailActivity detail = openAsLawyer("租赁合同审核");
        detail.findViewById(R.id.tv_bohui).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_suqiu)).setText("缺少合同附件");
        reason.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.waitFor(detail::isFinishing));
        // Sending back returns the order to its 工单创建 step.
        assertEquals("工单创建", node(detail));
    }
}
