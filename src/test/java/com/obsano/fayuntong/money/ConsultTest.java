/*
 * Robolectric tests drive MoreActivity, the online consultation screen. They cover keyword answers
 * and tapping categories and titles on chat cards, the request form, sending a file, the hub
 * tiles, opening an agent's file, and dropping the message listener on close. Chat entries are
 * kept in a ZiXunDao store keyed by the id preference saved at sign-in, and tests read that store
 * to see what the screen logged. Every test signs in as the same account, so the log grows across
 * tests and checks look at its tail. After each test idle drains the main looper, and settle
 * pauses after the class.
 */
package com.obsano.fayuntong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.MineFragment;
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.money.zixun.ZiXunBean;
import com.obsano.fayuntong.money.zixun.ZiXunDao;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The online consultation screen (robot Q&A with its local chat log, request form) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next test class tap at once: the screens' double-tap guard is shared. */
    @AfterClass
    public static void settle() throws InterruptedException {
        Thread.sleep(1600);
    }

    static MoreActivity open() throws Exception {
        // Signs in before building the screen, because the screen's chat store is keyed by the
        // signed-in id.
        TestSupport.signIn("13800000001", "fy123456");
        return Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    static List<String> texts(MoreActivity a) {
        return TestSupport.texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The robot's card of matching questions in the chat log, or null. */
    static ZiXunBean answered(List<ZiXunBean> log) {
        // Returns the first entry whose username is 法律, in log order; a log without one gives
        // null, which the waits treat as not yet answered.
        for (ZiXunBean b : log) {
            if ("法律".equals(b.getUsername())) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void keywordFindsQuestionsAndIsLogged() throws Exception {
        MoreActivity a = open();
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("劳动用工")));
        ((EditText) a.findViewById(R.id.et_content)).setText("工资");
        a.findViewById(R.id.tv_send).performClick();
        // Opens the same store the screen writes to, using the id preference saved at sign-in.
        ZiXunDao dao = new ZiXunDao(a, MyPreferenceManager.getString("id", ""));
        assertTrue(TestSupport.waitFor(() -> answered(dao.queryAll(0)) != null));
        List<ZiXunBean> log = dao.queryAll(0);
        // The typed keyword must be the second-last stored entry, just before the last one.
        assertEquals("工资", log.get(log.size() - 2).getTextname());
        assertTrue(answered(log).getTextname().contains("公司拖欠工资怎么办？"));
        RecyclerView chat = a.findViewById(R.id.listView);
        // The chat list must hold one row for each stored entry.
        assertEquals(log.size(), chat.getAdapter().getItemCount());
    }

    /** Taps the row showing the text in the list (a category or title list) of the chat card at that position. */
    static void tapInCard(RecyclerView chat, int card, int list, String text) {
        // Scrolling then idling binds the card's view holder; findViewHolderForAdapterPosition
        // would give null for a position not laid out.
        chat.scrollToPosition(card);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = chat.findViewHolderForAdapterPosition(card).itemView.findViewById(list);
        // Clicks every row whose texts include the given one; a card without it clicks nothing,
        // and the caller's wait then fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestSupport.texts(rows.getChildAt(i), new ArrayList<>()).contains(text)) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void titleOfAnEarlierCardGetsItsOwnAnswer() throws Exception {
        MoreActivity a = open();
        RecyclerView chat = a.findViewById(R.id.listView);
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("劳动用工")));
        // The last item on opening is the category card, and its position is kept as categories.
        int categories = chat.getAdapter().getItemCount() - 1;
        // Each tap appends one entry. 劳动用工 adds a title card at categories + 1 and 婚姻家庭 adds
        // another at categories + 2. A title tapped in the earlier card adds its answer at
        // categories + 3, making the count categories + 4.
        tapInCard(chat, categories, R.id.ry_good_list, "劳动用工");
        assertTrue(TestSupport.waitFor(() -> chat.getAdapter().getItemCount() == categories + 2));
        tapInCard(chat, categories, R.id.ry_good_list, "婚姻家庭");
        assertTrue(TestSupport.waitFor(() -> chat.getAdapter().getItemCount() == categories + 3));
        tapInCard(chat, categories + 1, R.id.ry_list_style, "公司拖欠工资怎么办？");
        assertTrue(TestSupport.waitFor(() -> chat.getAdapter().getItemCount() == categories + 4));
        List<ZiXunBean> log = new ZiXunDao(a, MyPreferenceManager.getString("id", "")).queryAll(0);
        // The newest stored entry must be the answer to the title tapped in the earlier card.
        assertTrue(log.get(log.size() - 1).getTextname().startsWith("可以先与用人单位协商"));
    }

    @Test
    public void emptyKeywordIsRefused() throws Exception {
        MoreActivity a = open();
        // Nothing has been typed, so sending only shows the keyword prompt toast.
        a.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestFormIsSentWithItsRegion() throws Exception {
        MoreActivity a = open();
        a.findViewById(R.id.iv_zhaohuan).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_dianji).getVisibility());
        // Another screen with a region picker opens after this one; this one's picker still answers here.
        Robolectric.buildActivity(MoreActivity.class).setup();
        ContentTest.tap(a.findViewById(R.id.ll_diqu));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // Confirming the picker's default sets tv_diqu to a region starting with 北京.
        assertTrue(((TextView) a.findViewById(R.id.tv_diqu)).getText().toString().startsWith("北京"));
        ((EditText) a.findViewById(R.id.et_nick)).setText("张三");
        ((EditText) a.findViewById(R.id.et_tel)).setText("13900000000");
        ((EditText) a.findViewById(R.id.et_miaoshu)).setText("合同纠纷咨询");
        TestSupport.click(a.findViewById(R.id.img_submit));
        // After sending, the form hides, the description is cleared and a dialog is left showing.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.ll_dianji).getVisibility() == View.GONE));
        assertEquals("", ((EditText) a.findViewById(R.id.et_miaoshu)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chineseNamedFileInAFolderWithADotIsSent() throws Exception {
        MoreActivity a = open();
        // The folder name v1.2 holds a dot and the file name is Chinese; the stored name must
        // still be 合同.docx.
        File doc = new File(a.getCacheDir(), "v1.2/合同.docx");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "合同正文".getBytes(StandardCharsets.UTF_8));
        // Both storage permissions are granted before the tap that starts the file picker.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentTest.tap(a.findViewById(R.id.ll_wenjian));
        // Answers the started picker with the file's path in file_path_list, as a picker result
        // would.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("file_path_list", new ArrayList<>(Collections.singletonList(doc.getPath()))));
        ZiXunDao dao = new ZiXunDao(a, MyPreferenceManager.getString("id", ""));
        // Waits until the newest stored entry has the object name RC:FileMsg, then checks its file
        // name.
        assertTrue(TestSupport.waitFor(() -> "RC:FileMsg".equals(((ZiXunBean) dao.queryAll(0).get(dao.queryAll(0).size() - 1)).getObjectname())));
        assertEquals("合同.docx", ((ZiXunBean) dao.queryAll(0).get(dao.queryAll(0).size() - 1)).getFileName());
        // The source file must still exist after it is sent.
        assertTrue(doc.exists());
    }

    @Test
    public void hubTilesOpenTheArticleAndCaseListsAndMine() throws Exception {
        MoreActivity a = open();
        ContentTest.tap(a.findViewById(R.id.ll_flzixun));
        assertEquals(ZiXunActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ContentTest.tap(a.findViewById(R.id.ll_anli));
        assertEquals(AnLiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ContentTest.tap(a.findViewById(R.id.img_mine));
        // The Mine tile's intent must open MainNewActivity showing MineFragment, with the fifth
        // radio button checked.
        MainNewActivity mine = Robolectric.buildActivity(MainNewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.main_fl_content) instanceof MineFragment);
        assertTrue(((RadioButton) mine.findViewById(R.id.main_radio_5)).isChecked());
    }

    @Test
    public void agentFileWithAFullAddressIsFetchedFromIt() throws Exception {
        // The first screen only signs in and waits for the categories before the entry is written
        // to the store.
        MoreActivity first = open();
        assertTrue(TestSupport.waitFor(() -> texts(first).contains("劳动用工")));
        // Stored as the receive listener stores an agent's file: its full media URL in the file field.
        String url = System.getProperty("fayuntong.server") + "/profile/upload/agent/协议.pdf";
        // The entry has object name RC:FileMsg, the full URL in its file field and 协议.pdf as the
        // file name; the time is formatted as yyyy-MM-dd HH:mm:ss text.
        new ZiXunDao(first, MyPreferenceManager.getString("id", "")).addUser(new ZiXunBean("", "", "RC:FileMsg", "", "0", "", url, "协议.pdf", "", "",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        // A second screen is opened so it loads the new entry from the store.
        MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView chat = a.findViewById(R.id.listView);
        assertTrue(TestSupport.waitFor(() -> texts(a).contains("协议.pdf")));
        chat.scrollToPosition(chat.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the file view on the other side of the chat must queue a DownloadManager
        // request for the stored URL unchanged.
        chat.findViewHolderForAdapterPosition(chat.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.ll_other_file).performClick();
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void closedScreenNoLongerReceivesMessages() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        ActivityController<MoreActivity> screen = Robolectric.buildActivity(MoreActivity.class).setup();
        // Reflection reads RongIMClient's private receiveListeners list and the screen's
        // messageWrapperListener; getDeclaredField throws NoSuchFieldException if either name is
        // absent.
        Field listeners = RongIMClient.class.getDeclaredField("receiveListeners");
        Field listener = MoreActivity.class.getDeclaredField("messageWrapperListener");
        listeners.setAccessible(true);
        listener.setAccessible(true);
        // The same list object is checked after destroy, so the listener must be removed from this
        // list in place.
        List<?> receiving = (List<?>) listeners.get(RongIMClient.getInstance());
        assertTrue(receiving.contains(listener.get(screen.get())));
        // After pause, stop and destroy, the screen's listener must no longer be in the receive
        // list.
        screen.pause().stop().destroy();
        assertFalse(receiving.contains(listener.get(screen.get())));
    }
}
