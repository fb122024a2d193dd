/*
 * Drives the content screens through Robolectric against a locally started FaServer, then checks
 * both what the screens show and what the server recorded. The static helpers open activities,
 * collect on-screen text, wait for list rows and make guarded taps, and TemplateTest and
 * VerificationTest reuse them. Server reads go through get, which sends the token saved by the
 * last sign-in, so each test signs in before any server check that needs a user. Because of the
 * tap delay, a test that taps several times runs for a few seconds of real time.
 */
package com.obsano.fayuntong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.FaYouZiXunFragment;
import com.obsano.fayuntong.fragment.MineFragmentTest;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.setting.PlayVideoNewActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.webview.WayWebActivity;

import fayuntong.server.FaServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The content screens (cases and news, articles, videos, lawyers, hotline) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class; get and the page-URL check both take the
        // server's base URL from the fayuntong.server system property.
        FaServer.start(0);
    }

    @After
    public void idle() {
        // Runs any main-looper tasks the test left queued, such as replies posted after its last
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next test class tap at once: the screens' double-tap guard is shared. */
    @AfterClass
    public static void settle() throws InterruptedException {
        // 1600 ms clears the 1.5 s window with 100 ms to spare.
        Thread.sleep(1600);
    }

    /** Reads the server as the signed-in user. */
    static String get(String path) throws Exception {
        // The token is read at call time, so the request acts as whoever signed in most recently
        // in this JVM.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        // HttpURLConnection throws on a 4xx or 5xx status, so a rejected request fails the test
        // rather than returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; a null intent
        // gives the activity its default launch intent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static List<String> texts(Activity a) {
        // Walks the whole window, so text in the title bar and dialogs attached to it counts as
        // well as list rows.
        return TestSupport.texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Waits until the list shows the text, then gives back its first row. */
    static View firstRow(Activity a, String text) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Callers pass the first item's text, so once it is shown, child 0 is that item's row;
        // this holds only while the list is at its top.
        assertTrue(TestSupport.waitFor(() -> texts(a).contains(text)));
        return rv.getChildAt(0);
    }

    /**
     * Taps a view after the last tap's guards have passed: ButterKnife's debounce (re-enabled from
     * the main looper) and the screens' shared check that drops a tap within 1.5 s of the last one.
     */
    public static void tap(View v) throws InterruptedException {
        // The idle comes first so the debounce's re-enable, posted to the main looper, has run
        // before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Real-time sleep, since the guard compares against the time of the previous tap.
        Thread.sleep(1600);
        v.performClick();
    }

    @Test
    public void caseOpensAndIsFavourited() throws Exception {
        TestSupport.signIn("19077777777", "fy777777");
        AnLiActivity a = open(AnLiActivity.class, null);
        tap(firstRow(a, "拖欠货款三十余万，律师助企业全额追回"));
        // getNextStartedActivity removes the intent it returns, so each launch can be read only
        // once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AnLiDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the detail with the captured intent hands it the extras the list row put in.
        AnLiDetailActivity detail = open(AnLiDetailActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> texts(detail).contains("拖欠货款三十余万，律师助企业全额追回")));
        tap(detail.findViewById(R.id.iv_shoucang));
        assertTrue(TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        // The favourites list must now hold an entry whose unionId is 101, the case that was
        // opened.
        assertTrue(get("/app/collect/list?pageNum=1&pageSize=10").contains("\"unionId\":\"101\""));
    }

    @Test
    public void removedCaseCanBeTappedToFavourite() throws Exception {
        TestSupport.signIn("19077777777", "fy777777");
        // Id 999 is not a seeded case, so the detail load fails with a toast, yet the favourite
        // button still sends its request and shows the server's reply.
        AnLiDetailActivity detail = open(AnLiDetailActivity.class, new Intent().putExtra("id", "999"));
        assertTrue(TestSupport.waitFor(() -> "案例不存在".equals(ShadowToast.getTextOfLatestToast())));
        tap(detail.findViewById(R.id.iv_shoucang));
        assertTrue(TestSupport.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void downloadedComplianceItemOpensAsAPage() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        get("/app/compliance/download?sysCode=HG001");
        MineHeGuiActivity mine = open(MineHeGuiActivity.class, null);
        View row = firstRow(mine, "劳动用工合规清单");
        // For example "下载时间：2024-05-01 09:30:00" matches; a date without the time part would not.
        String time = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time, time.matches("下载时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        tap(row);
        // The row tap must have started the detail activity, or getNextStartedActivity returns
        // null and opening it fails.
        HeGuiDetailActivity a = open(HeGuiDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        // Loaded, and the staff quota (which hides the activation entry) is known.
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("打开") && a.findViewById(R.id.ll_kaitong).getVisibility() == View.GONE));
        tap(a.findViewById(R.id.tv_xiazai));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        // Strips the base URL from the page's url extra so get can fetch the same path with the
        // user's token.
        String html = get(page.getStringExtra("url").substring(System.getProperty("fayuntong.server").length()));
        assertTrue(html, html.startsWith("<!DOCTYPE html>") && html.contains("<p>1. 自用工之日起一个月内订立书面劳动合同。</p>"));
    }

    @Test
    public void newsDetailShowsTheArticle() throws Exception {
        // Needs no sign-in; only the id and type extras select the article.
        FaYouDetailActivity a = open(FaYouDetailActivity.class, new Intent().putExtra("id", "201").putExtra("type", "2"));
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("新修订《公司法》施行：注册资本认缴期限不超过五年")));
    }

    @Test
    public void newsListFiltersByTheTappedCategory() throws Exception {
        MineFragmentTest.Host host = open(MineFragmentTest.Host.class, null);
        FaYouZiXunFragment news = new FaYouZiXunFragment();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        String title = "新修订《公司法》施行：注册资本认缴期限不超过五年";
        RecyclerView chips = news.getView().findViewById(R.id.rv_style_all);
        // The category row offers the server's categories beside "全部"; 刑事 is the third.
        assertTrue(TestSupport.waitFor(() -> texts(host).contains(title) && chips.getAdapter().getItemCount() == 4));
        // findViewByPosition returns null for a position that has not been laid out, so the list
        // is scrolled there and the looper is idled to run the layout pass.
        chips.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView chip = chips.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_nickname);
        assertEquals("刑事", chip.getText().toString());
        chip.performClick();
        // Filtering by 刑事 must drop the company-law article, which proves the list reloaded for
        // that category.
        assertTrue(TestSupport.waitFor(() -> !texts(host).contains(title)));
    }

    @Test
    public void articlesListShowsTheArticles() throws Exception {
        ZiXunActivity a = open(ZiXunActivity.class, null);
        firstRow(a, "签借条时要注意哪些细节？");
        // No second wait is needed, because both articles arrive in the same list reply.
        assertTrue(texts(a).contains("网购遇到假货，如何维权？"));
    }

    @Test
    public void likedVideoIsStoredAndPlays() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        JiangTangActivity a = open(JiangTangActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() > 0));
        // A snapshot of the first row's texts, compared after the like to show that the row
        // redrew.
        String before = TestSupport.texts(rv.getChildAt(0), new ArrayList<>()).toString();
        tap(rv.getChildAt(0).findViewById(R.id.iv_dianzan));
        assertTrue(TestSupport.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        // The seeded user's liked list must hold exactly one video after this one like.
        assertTrue(get("/app/video/liked?pageNum=1&pageSize=10").contains("\"total\":1"));
        assertTrue(!before.equals(TestSupport.texts(rv.getChildAt(0), new ArrayList<>()).toString()));
        tap(rv.getChildAt(0).findViewById(R.id.img_01));
        Intent play = shadowOf(a).getNextStartedActivity();
        PlayVideoNewActivity p = open(PlayVideoNewActivity.class, play);
        ViewGroup area = p.findViewById(R.id.player_view);
        // The player puts its VideoView as the first child of player_view, and the path is joined
        // onto HttpCST.IMG.
        assertEquals(HttpCST.IMG + "/profile/video/611.mp4", shadowOf((VideoView) area.getChildAt(0)).getVideoURIString());
    }

    @Test
    public void lawyersListShowsTheLawyers() throws Exception {
        JinPaiFaWuActivity a = open(JinPaiFaWuActivity.class, null);
        firstRow(a, "王律师");
        assertTrue(texts(a).contains("李律师"));
    }

    @Test
    public void hotlineDials() {
        // A plain performClick is enough here: this is the only click in the test, and it opens
        // the dialler without a server call.
        FaWuActivity a = open(FaWuActivity.class, null);
        a.findViewById(R.id.ll_tel).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
    }
}
