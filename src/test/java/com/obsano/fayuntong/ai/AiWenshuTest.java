package com.obsano.fayuntong.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.lzy.okgonew.OkGo;

import fayuntong.server.FaServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A member picks a drafting template and fills the form; the drafting job is started. */
@RunWith(RobolectricTestRunner.class)
public class AiWenshuTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent[] found = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(cls.getName(), found[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** The member's drafted documents on the server. */
    static int writings() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/ai/writing/list").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getInt("total");
        }
    }

    /** A drafted enforcement application, made on the server as the form's submit makes it; gives back its instance id. */
    static String draft() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/ai/writing").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("categoryId", "645").put("title", "强制执行申请书").put("aname", "张三").put("bname", "李四")
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("data");
        }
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
    public void applicationIsDrafted() throws Exception {
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
        AiWenshuActivity tiles = Robolectric.buildActivity(AiWenshuActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> {
            tiles.findViewById(R.id.iv04).performClick();
            return shadowOf(tiles).peekNextStartedActivity() != null;
        }));
        WenshuStyleActivity templates = next(tiles, WenshuStyleActivity.class);
        RecyclerView rows = templates.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rows.getChildCount() == 2));
        // The second "other" template is the enforcement application (categoryType 2).
        rows.getChildAt(1).performClick();
        WenshuShenqingActivity form = next(templates, WenshuShenqingActivity.class);
        ((EditText) form.findViewById(R.id.et_biaoti)).setText("强制执行申请书");
        ((EditText) form.findViewById(R.id.et_yuangao)).setText("张三");
        ((EditText) form.findViewById(R.id.et_yuangao_card)).setText("110105199001011234");
        ((EditText) form.findViewById(R.id.et_beigao)).setText("李四");
        ((EditText) form.findViewById(R.id.et_beigao_card)).setText("110105198502023456");
        ((EditText) form.findViewById(R.id.et_shixiang)).setText("强制执行借款本金五万元");
        ((EditText) form.findViewById(R.id.et_liyou)).setText("判决生效后被申请人未履行");
        form.findViewById(R.id.tv_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        // isFastClick lets one tap through per 1.5 s; ButterKnife re-enables clicks on the next loop.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idle();
        int before = writings();
        form.findViewById(R.id.tv_submit).performClick();
        // A second tap past the double-tap guard, while the usage check is still unanswered.
        Thread.sleep(1600);
        TestSupport.click(form.findViewById(R.id.tv_submit));
        AiShengchengLoadActivity load = next(form, AiShengchengLoadActivity.class);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, writings());
        // The job is finished at once: the instance the screen waits for is the drafted document.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server")
                + "/app/ai/instance?messageType=3&instanceId=" + load.getIntent().getStringExtra("instance")).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        try (InputStream in = c.getInputStream()) {
            assertEquals("强制执行申请书", new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("fileName"));
        }
    }

    @Test
    public void leftWaitingScreenIgnoresTheFinishedNotice() throws Exception {
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
        String instance = draft();
        ActivityController<AiShengchengLoadActivity> waiting = Robolectric.buildActivity(AiShengchengLoadActivity.class,
                new Intent().putExtra("instance", instance)).setup();
        TestSupport.click(waiting.get().findViewById(R.id.tv_back));
        waiting.destroy();
        // The job's finished notice comes after the member left: the document is neither fetched nor opened.
        ACache.instance = instance;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("MineDetail"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void draftedDocumentDownloadsWithoutTheCamera() throws Exception {
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server")
                + "/app/ai/instance?messageType=3&instanceId=" + draft()).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        JSONObject doc;
        try (InputStream in = c.getInputStream()) {
            doc = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
        LookWenshuActivity viewer = Robolectric.buildActivity(LookWenshuActivity.class, new Intent()
                .putExtra("shareUrl", doc.getString("preFilePath")).putExtra("fileName", doc.getString("fileName") + ".docx")).setup().get();
        // The camera is not granted, and saving the document does not need it.
        TestSupport.click(viewer.findViewById(R.id.tv_xiazai));
        DownloadManager downloads = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void recordListDownloadsADraftedDocumentWithoutTheCamera() throws Exception {
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
        draft();
        // The enforcement application is listed under the fourth tab, 其他.
        AiWenshuRecordActivity records = Robolectric.buildActivity(AiWenshuRecordActivity.class, new Intent().putExtra("pos", 3)).setup().get();
        RecyclerView rows = records.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_viewPage + ":3").getView().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rows.getChildCount() > 0 && "-1".equals(ACache.vipId)));
        // The camera is not granted, and saving the document does not need it. The list's isFastClick lets one tap through per second.
        Thread.sleep(1100);
        rows.getChildAt(0).performClick();
        DownloadManager downloads = (DownloadManager) records.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
