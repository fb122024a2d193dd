/*
 * Robolectric tests drive the steward's work-order list against a local FaServer: creating an
 * order through the customer picker and attachment form, cancelling one from its detail screen,
 * and searching after the screen is recreated. The server and the signed customer are set up once
 * per class. Clicks are re-enabled before each test and the main looper is drained after it.
 * Screen hops go through next, which leaves the consumed intent in a shared static field, and
 * asynchronous loads are awaited with TestSupport.waitFor.
 */
package com.obsano.fayuntong.gongdan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgonew.OkGo;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.fragment.AiHistoryTest;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import fayuntong.server.FaServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A steward creates a contract-review work order for a signed customer and sees it listed, or opens one (its customer shown) and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class GongdanCreateTest {

    /**
     * Uses the port FaServer.start returns as the server URL's port and sets the property before
     * anything reads it, then seeds the signed customer against that server.
     */
    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
        TestSupport.signedCustomer();
    }

    /**
     * The intent consumed by the latest next call. Each call overwrites it, so toSelect copies it
     * before the following hop, and the cancel test reads the detail's instanceId from it.
     */
    static Intent started;

    /**
     * Consumes the next start queued on the given activity, asserts its target class and builds
     * that class from the same intent, so the new screen gets the app's extras. It does not wait:
     * callers either tap synchronously first or poll peekNextStartedActivity, which leaves the
     * start queued.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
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
    public void stewardCreatesOrderAndSeesItListed() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        Intent open = new Intent().putExtra("pos", 0).putExtra("ids", "");
        MineGongdanActivity list = Robolectric.buildActivity(MineGongdanActivity.class, open.setClassName("com.obsano.fayuntong", MineGongdanActivity.class.getName())).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        assertTrue(TestSupport.waitFor(() -> pager.getChildCount() > 0));

        list.findViewById(R.id.ll_shenhe).performClick();
        SelectGongdanActivity select = next(list, SelectGongdanActivity.class);
        // Returning a result for this request later is what makes the list reload its tab, so the
        // intent is kept before next overwrites started.
        Intent toSelect = started;
        ListView customers = select.findViewById(R.id.rc_list);
        assertTrue(TestSupport.waitFor(() -> customers.getAdapter().getCount() > 0));
        // getView builds a fresh, unattached row for position 0, so the tap reaches only a
        // listener the adapter put on memberItem, not the ListView's item listener.
        customers.getAdapter().getView(0, null, customers).findViewById(R.id.memberItem).performClick();

        AddGongdanNextActivity confirm = next(select, AddGongdanNextActivity.class);
        confirm.findViewById(R.id.btn_submit).performClick();
        AddGongdanShenHeActivity form = next(confirm, AddGongdanShenHeActivity.class);
        ((EditText) form.findViewById(R.id.et_nick)).setText("采购合同审核");
        ((EditText) form.findViewById(R.id.et_kehu)).setText("甲方");
        ((EditText) form.findViewById(R.id.et_suqiu)).setText("审核付款条款");
        // The picked path must name an existing file with content, so one is written in UTF-8 to
        // the app's files directory.
        File doc = new File(form.getFilesDir(), "采购合同.txt");
        Files.write(doc.toPath(), "付款方式：验收后三十日内付款。".getBytes("UTF-8"));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(doc.getPath());
        // Granted before the tap, so a storage permission check on the attachment button passes
        // and the picker is started.
        shadowOf(form.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        form.findViewById(R.id.iv_fujian).performClick();
        // Answers the start the tap queued with RESULT_OK and a file_path_list holding the one
        // path, standing in for the picker's reply.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("file_path_list", picked));
        RecyclerView files = form.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> files.getAdapter().getItemCount() == 1));
        form.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.waitFor(form::isFinishing));

        // Back on the list, the returning form reloads the current tab, which now shows the order.
        shadowOf(list).receiveResult(toSelect, Activity.RESULT_OK, new Intent());
        // texts fills the fresh list with every text under the pager; polling continues until the
        // reloaded tab shows the new name.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(pager, new ArrayList<>()).contains("采购合同审核")));
        assertTrue(TestSupport.texts(pager, new ArrayList<>()).contains("签约客户"));
    }

    @Test
    public void stewardCancelsOrderWithReason() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        AiHistoryTest.call("POST", "/app/task/start", new JSONObject().put("processId", "1").put("processName", "审核合同")
                .put("customerId", "3").put("customerName", "示例企业").put("businessName", "保密协议审核").put("isUrgent", "0"));
        Intent open = new Intent().setClassName("com.obsano.fayuntong", MineGongdanActivity.class.getName()).putExtra("pos", 0).putExtra("ids", "");
        MineGongdanActivity list = Robolectric.buildActivity(MineGongdanActivity.class, open).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        // rowWith searches every page the pager holds, so any loaded tab that lists the seeded
        // order satisfies this.
        assertTrue(TestSupport.waitFor(() -> GongdanHandleTest.rowWith(pager, "保密协议审核") != null));
        // The filter's process chips carry the names and ids the list filters by.
        BaseQuickAdapter<RowListBean.RowsDTO, ?> chipRow = (BaseQuickAdapter<RowListBean.RowsDTO, ?>) ((RecyclerView) list.findViewById(R.id.rv_style)).getAdapter();
        assertTrue(TestSupport.waitFor(() -> !chipRow.getData().isEmpty()));
        List<RowListBean.RowsDTO> chips = chipRow.getData();
        assertEquals("审核合同", chips.get(0).processName);
        assertEquals("1", chips.get(0).processId);
        GongdanHandleTest.rowWith(pager, "保密协议审核").performClick();
        // The start can come after the click returns, so the queue is polled with peek, which
        // leaves the start for next to consume.
        assertTrue(TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        GongdanDetailGuanJiaActivity detail = next(list, GongdanDetailGuanJiaActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // The 客户信息 tab shows the order's customer.
        detail.findViewById(R.id.tv_info).performClick();
        assertTrue(TestSupport.waitFor(() -> "示例企业".equals(((TextView) detail.findViewById(R.id.tv_custom)).getText().toString())));

        // The title bar's 更多 opens the operations panel.
        ImageButton more = ((CommonTitleBar) detail.findViewById(R.id.title_bar)).getRightImageButton();
        assertNotNull(more.getDrawable());
        more.performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rr_yincang).getVisibility());
        detail.findViewById(R.id.tv_cancle).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_suqiu)).setText("客户撤回需求");
        reason.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.waitFor(detail::isFinishing));
        // No next call has run since the detail opened, so started still carries its instanceId,
        // which is used here to read the order back.
        JSONObject order = AiHistoryTest.call("GET", "/app/task/getInstanceDetail?instanceId=" + started.getStringExtra("instanceId"), null).getJSONObject("data");
        assertEquals("3", order.getString("status"));
        assertEquals("客户撤回需求", order.getString("cancelReason"));
    }

    /** After the screen is recreated (e.g. rotated), a search still filters the tab shown. */
    @Test
    public void searchAfterRecreateFiltersShownTab() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        // Both names end the same way but only the second contains 借款, so the search shows as one
        // row leaving and one staying.
        for (String name : new String[]{"劳动合同审核", "借款合同审核"})
            AiHistoryTest.call("POST", "/app/task/start", new JSONObject().put("processId", "1").put("processName", "审核合同")
                    .put("customerId", "3").put("customerName", "示例企业").put("businessName", name).put("isUrgent", "0"));
        Intent open = new Intent().setClassName("com.obsano.fayuntong", MineGongdanActivity.class.getName()).putExtra("pos", 0).putExtra("ids", "");
        ActivityController<MineGongdanActivity> screen = Robolectric.buildActivity(MineGongdanActivity.class, open).setup();
        assertTrue(TestSupport.waitFor(() -> GongdanHandleTest.rowWith(screen.get().findViewById(R.id.vp_viewPage), "劳动合同审核") != null));
        // Destroys and rebuilds the activity as after a configuration change. screen.get() now
        // returns the new instance, so every view is looked up again.
        screen.recreate();
        MineGongdanActivity list = screen.get();
        // The recreated tabs load their lists first; a late reply of those would replace the search's.
        assertTrue(TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        ((EditText) list.findViewById(R.id.et_content)).setText("借款");
        list.findViewById(R.id.iv_search).performClick();
        // Only the tab shown is searched; the pager keeps its neighbour too.
        View shown = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_viewPage + ":" + pager.getCurrentItem()).getView();
        // Both conditions are checked in one poll, so a state that briefly shows either one alone
        // does not pass.
        assertTrue(TestSupport.waitFor(() -> GongdanHandleTest.rowWith(shown, "劳动合同审核") == null
                && GongdanHandleTest.rowWith(shown, "借款合同审核") != null));
    }
}
