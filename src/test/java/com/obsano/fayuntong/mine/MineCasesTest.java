package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.activity.AiZhuLiDetailActivity;

import fayuntong.server.FaServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Case entrustments (A19), on-site services (A20) and AI chat history (A23) from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineCasesTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    static Intent pos0() {
        return new Intent().putExtra("pos", 0);
    }

    static boolean urgent(String id) {
        try {
            return "1".equals(new JSONObject(MineRecordsTest.api("GET", "/app/lawcase?id=" + id, null)).getJSONObject("data").getString("urgentStatus"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void caseIsListedAndUrged() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        MineAnJianActivity list = MineRecordsTest.open(MineAnJianActivity.class, pos0());
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("示例科技与某贸易公司买卖合同纠纷")));
        RecyclerView rv = list.findViewById(R.id.rv_list);
        MineRecordsTest.tap(rv.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("61", next.getStringExtra("id"));

        AnJianDetailActivity detail = MineRecordsTest.open(AnJianDetailActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(detail).contains("进行中")));
        MineRecordsTest.tap(detail.findViewById(R.id.iv_jiaji));
        assertTrue(TestSupport.waitFor(() -> urgent("61")));
    }

    @Test
    public void onSiteServiceIsListedAndCancelled() throws Exception {
        TestSupport.signIn("19077777777", "fy777777");
        MineRecordsTest.api("POST", "/app/home", "{\"serviceTime\":\"2030-01-02 10:00\",\"region\":\"\",\"address\":\"人民路1号\",\"telephone\":\"19077777777\",\"need\":\"合同审查上门\"}");
        MineFaWuActivity list = MineRecordsTest.open(MineFaWuActivity.class, pos0());
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("合同审查上门")));
        MineRecordsTest.tap(((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;

        FaWuDetailActivity detail = MineRecordsTest.open(FaWuDetailActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(detail).contains("地址：人民路1号")));
        MineRecordsTest.tap(detail.findViewById(R.id.iv_cancle));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View confirm = MineRecordsTest.find(R.id.tv_confirm);
        confirm.performClick();
        assertTrue(TestSupport.waitFor(detail::isFinishing));
        String id = next.getStringExtra("id");
        assertEquals("9", new JSONObject(MineRecordsTest.api("GET", "/app/home?id=" + id, null)).getJSONObject("data").getString("status"));
    }

    @Test
    public void chatHistoryOpensTheChat() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        String id = new JSONObject(MineRecordsTest.api("POST", "/app/ai/chat", "{}")).getJSONObject("data").getString("historyId");
        MineRecordsTest.api("POST", "/app/ai/chat/record", "{\"source\":\"2\",\"content\":\"试用期可以随时辞退吗\",\"historyId\":\"" + id + "\"}");
        HistoryActivity list = MineRecordsTest.open(HistoryActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("试用期可以随时辞退吗")));
        View row = rv.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, row.getTop() + 5, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, row.getTop() + 5, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AiZhuLiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }
}
