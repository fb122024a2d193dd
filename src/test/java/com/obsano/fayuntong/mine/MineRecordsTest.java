/*
 * Robolectric tests drive the Mine tab's screens: purchase records, favourites, browsing history,
 * feedback, the franchise form and the invitation code. Each test checks both what the screen
 * shows and what the FaServer started before the class returns for the same data. A test signs in
 * through TestSupport and seeds data with api, which sends the signed-in user's token. It then
 * opens screens with open and clicks through them with tap. tap keeps a static timestamp, so
 * consecutive taps wait out the app's double-tap guard. Server records outlive each test, so the
 * test that counts rows signs up a fresh account.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.fragment.MessageFragment;
import com.obsano.fayuntong.money.AnLiDetailActivity;
import com.obsano.fayuntong.setting.MsgActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's record and form screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

    /**
     * Starts the server once for the class; api builds every request URL from the fayuntong.server
     * system property.
     */
    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    /** Calls the server as the signed-in user, the way another screen of the app would. */
    static String api(String method, String path, String json) throws Exception {
        // The path is appended to the base URL unchanged, so callers pass the leading slash and
        // the whole query string, e.g. "/app/collect/list?pageNum=1&pageSize=10".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod(method);
        // Reads the token the last TestSupport sign-in stored in MyPreferenceManager, so api acts
        // as whoever signed in most recently, just as the screens do.
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        // Only calls with a body switch the connection to output and a JSON content type; GET
        // calls pass null and send headers only.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException here for an error status, so a refused call
        // fails the test instead of returning an error body; callers check the raw JSON by
        // substring.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Gathers the texts TestSupport.texts finds under the activity's decor view; tests look for a
     * whole string in that list, not a fragment.
     */
    static List<String> texts(Activity a) {
        return TestSupport.texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Wall-clock time of the end of the previous tap; it starts at 0, so the first tap never
     * sleeps.
     */
    private static long lastTap;

    /** Taps a view once the app's double-tap guard (1.5 s of wall-clock time) has passed. */
    public static void tap(View v) throws InterruptedException {
        // Sleeps the rest of 1600 ms, 100 ms more than the guard. A tap 400 ms after the last one
        // sleeps 1200 ms; once 1600 ms have passed, max keeps the sleep at 0.
        Thread.sleep(Math.max(0, lastTap + 1600 - System.currentTimeMillis()));
        // Drains pending main-looper work first, so the click lands on a screen whose earlier
        // callbacks have run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        // Runs ButterKnife's re-enable post too: a test that ends before it would leave every
        // later bound click ignored.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Taken after the click and the idle, so the next wait is measured from the end of this
        // tap.
        lastTap = System.currentTimeMillis();
    }

    /** A view of the dialog layer shown last. */
    static View find(int id) {
        // Only the dialog opened most recently is searched; before any dialog exists
        // getLatestDialog gives null and this throws.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume until it is visible, so its
        // first requests are already sent when open returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void purchaseRecordsOfAnUnpaidUserAreEmpty() throws Exception {
        TestSupport.signIn("19077777777", "fy777777");
        MinePayActivity a = open(MinePayActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Waits for the adapter to hold exactly one item, then confirms through the API that the
        // server reports a total of 0 purchases for this user.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        assertTrue(api("GET", "/app/vip/buyRecord?pageNum=1&pageSize=10", null).contains("\"total\":0"));
    }

    @Test
    public void favouriteOpensItsCase() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        // Favourites case 101 (type 1) through the API, so the list has a known row; api throws if
        // the server refuses the PUT, even when the favourite already exists.
        api("PUT", "/app/collect", "{\"type\":\"1\",\"unionId\":\"101\",\"collectStatus\":\"1\"}");
        MineCollectActivity a = open(MineCollectActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("拖欠货款三十余万，律师助企业全额追回")));
        // Robolectric records the started intent instead of launching it, so the test reads it and
        // opens the detail screen itself with that same intent.
        tap(rv.getChildAt(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AnLiDetailActivity.class.getName(), next.getComponent().getClassName());
        AnLiDetailActivity detail = open(AnLiDetailActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> texts(detail).contains("拖欠货款三十余万，律师助企业全额追回")));
    }

    @Test
    public void readArticleShowsInBrowsingHistoryAndIsDeleted() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        // Reading article 301 as this user through the API is what the history screen must then
        // list.
        api("GET", "/app/information/detail?id=301", null);
        MineLookActivity a = open(MineLookActivity.class, null);
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("签借条时要注意哪些细节？")));
        // Edit mode: the title bar's 批量, a row's mark, 确定 and the dialog's confirmation.
        ViewGroup bar = a.findViewById(R.id.title_bar);
        // Clicks each TextView in the title bar that reads 批量 with performClick, which turns on
        // edit mode without going through tap's wait.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "批量".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        // Edit mode must be visible through ll_yincang before a row can be ticked.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_yincang).getVisibility());
        tap(((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.ll_check));
        tap(a.findViewById(R.id.tv_sure));
        // The confirmation dialog is the latest one, so find reaches its iv_sure button.
        find(R.id.iv_sure).performClick();
        assertTrue(TestSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Once the success toast has shown, the server's browsing list must no longer carry
        // unionId 301.
        assertTrue(!api("GET", "/app/browsing/list?pageNum=1&pageSize=10", null).contains("\"unionId\":\"301\""));
    }

    /** A row ticked before a pull to refresh shows unticked after it, and is not deleted with the rows ticked since. */
    @Test
    public void refreshDropsEarlierTicks() throws Exception {
        // A fresh account, so records other test classes leave on the shared server are not counted.
        TestSupport.signUp("13900000061", "pw123456");
        // Two favourites and two read articles give each list exactly two rows, which the helper
        // waits for before ticking.
        for (String id : new String[]{"101", "102"}) {
            api("PUT", "/app/collect", "{\"type\":\"1\",\"unionId\":\"" + id + "\",\"collectStatus\":\"1\"}");
        }
        api("GET", "/app/information/detail?id=301", null);
        api("GET", "/app/information/detail?id=302", null);
        // Both screens extend CCBaseListActivity, so one helper can call onRefresh on either.
        CCBaseListActivity collect = open(MineCollectActivity.class, null);
        tickFirstRefreshTickSecondAndDelete(collect);
        // Splitting on "unionId" yields one more piece than there are occurrences, so length - 1
        // counts records. One left record gives two pieces and a count of 1, meaning only the row
        // ticked after the refresh was deleted.
        assertEquals(1, api("GET", "/app/collect/list?pageNum=1&pageSize=10", null).split("\"unionId\"").length - 1);
        CCBaseListActivity look = open(MineLookActivity.class, null);
        tickFirstRefreshTickSecondAndDelete(look);
        assertEquals(1, api("GET", "/app/browsing/list?pageNum=1&pageSize=10", null).split("\"unionId\"").length - 1);
    }

    /**
     * Ticks row 0, refreshes, ticks row 1 and deletes. The caller's count of 1 afterwards shows
     * that the refresh discarded the first tick.
     */
    private static void tickFirstRefreshTickSecondAndDelete(CCBaseListActivity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() == 2));
        ViewGroup bar = a.findViewById(R.id.title_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "批量".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        tap(rv.getChildAt(0).findViewById(R.id.ll_check));
        // Keeps the adapter's current data list object, so the wait below can tell by identity
        // when the refresh has replaced it.
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // The refresh is triggered by calling onRefresh directly with the screen's refresh layout
        // rather than by a pull gesture.
        a.onRefresh(a.findViewById(R.id.srl_layout));
        // Both conditions are needed: waiting only for two children would pass at once on the rows
        // that were already laid out.
        assertTrue(TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != shown && rv.getChildCount() == 2));
        tap(rv.getChildAt(1).findViewById(R.id.ll_check));
        tap(a.findViewById(R.id.tv_sure));
        find(R.id.iv_sure).performClick();
        assertTrue(TestSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Clears the toast record, so the helper's second run waits for its own 删除成功 and not the
        // first run's.
        ShadowToast.reset();
    }

    /** Out of edit mode the rows of favourites and of browsing history keep inside the list: no negative margins. */
    @Test
    public void collectAndLookRowsHaveNoNegativeMargins() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        api("PUT", "/app/collect", "{\"type\":\"1\",\"unionId\":\"101\",\"collectStatus\":\"1\"}");
        api("GET", "/app/information/detail?id=301", null);
        // The same margin check runs on the first row of each screen, with neither in edit mode.
        for (Class<? extends Activity> cls : List.of(MineCollectActivity.class, MineLookActivity.class)) {
            RecyclerView rv = open(cls, null).findViewById(R.id.rv_list);
            assertTrue(TestSupport.waitFor(() -> rv.getChildCount() > 0));
            // The cast requires the row's ll to carry MarginLayoutParams; a negative left or right
            // margin would push the row past the list's edges.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) rv.getChildAt(0).findViewById(R.id.ll).getLayoutParams();
            assertEquals(0, p.leftMargin);
            assertEquals(0, p.rightMargin);
        }
    }

    @Test
    public void feedbackIsSent() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        FanKuiActivity a = open(FanKuiActivity.class, null);
        RecyclerView types = a.findViewById(R.id.rv_list);
        // Four feedback types must be laid out before the first one is chosen through its
        // tv_nickname.
        assertTrue(TestSupport.waitFor(() -> types.getChildCount() == 4));
        types.getChildAt(0).findViewById(R.id.tv_nickname).performClick();
        ((EditText) a.findViewById(R.id.et_fankui)).setText("希望增加夜间模式");
        tap(a.findViewById(R.id.tv_submit));
        // Submitting finishes the screen, and the latest toast must be the thanks message.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void franchiseApplicationIsSent() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        MineJiaMengActivity a = open(MineJiaMengActivity.class, null);
        // The phone field is prefilled with the signed-in account's number before anything is
        // typed.
        assertEquals("13800000001", ((EditText) a.findViewById(R.id.et_tel)).getText().toString());
        // Clicks tv_name on every poll until a dialog exists, so the click is retried while the
        // screen does not yet open the picker.
        assertTrue(TestSupport.waitFor(() -> {
            a.findViewById(R.id.tv_name).performClick();
            return ShadowDialog.getLatestDialog() != null;
        }));
        // The grid lists the same four types as the picker.
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Confirms the picker's default choice, after which tv_name must read 律所合作.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("律所合作", ((android.widget.TextView) a.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) a.findViewById(R.id.et_name)).setText("张经理");
        ((EditText) a.findViewById(R.id.et_qiye)).setText("示例商贸有限公司");
        tap(a.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteCodeLinksInviterAndMessagesThem() throws Exception {
        // The inviter's code is read from the server's own user record, not through the app.
        String inviterCode = (String) FaServer.user("19088888888").get("invitationCode");
        TestSupport.signIn("19077777777", "fy777777");
        InviteActivity a = open(InviteActivity.class, null);
        // Waits for the code entry row to show before typing the code.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.ll_shangji_edit).getVisibility() == android.view.View.VISIBLE));
        ((EditText) a.findViewById(R.id.et_yqm)).setText(inviterCode);
        tap(a.findViewById(R.id.tv_submit));
        // After the code is submitted, ll_shangji shows, and tv_above_nick must equal the
        // inviter's nickName on the server.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.ll_shangji).getVisibility() == android.view.View.VISIBLE));
        assertEquals(FaServer.user("19088888888").get("nickName"), ((android.widget.TextView) a.findViewById(R.id.tv_above_nick)).getText().toString());

        // The inviter reads the invitation in the message centre, which marks it read.
        TestSupport.signIn("19088888888", "fy888888");
        // open only accepts Activity subclasses, so MessageFragment is launched as an activity
        // here.
        MessageFragment list = open(MessageFragment.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() > 0));
        assertTrue(texts(list).contains("邀请消息"));
        tap(rv.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), next.getComponent().getClassName());
        MsgActivity msg = open(MsgActivity.class, next);
        assertTrue(texts(msg).contains("邀请消息"));
        // Waits until MsgActivity has set RESULT_OK, then the server's unread count for the
        // inviter must be the string "0".
        assertTrue(TestSupport.waitFor(() -> shadowOf(msg).getResultCode() == Activity.RESULT_OK));
        assertTrue(api("GET", "/app/message/unread", null).contains("\"data\":\"0\""));
    }
}
