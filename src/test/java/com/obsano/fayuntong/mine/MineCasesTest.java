/*
 * Checks the Mine tab's case list and detail screens and the on-site service screens against
 * FaServer. Tests open screens through MineRecordsTest.open, tap rows of their RecyclerViews, and
 * check started intents or the server's records through MineRecordsTest.api. Adapter data is
 * sometimes edited in place to set up file names and paths before a tap. In the download test, the
 * test itself writes the file and marks the shadow request successful, which completes each
 * DownloadManager request.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgonew.OkGo;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.fragment.MineFragmentTest;
import com.obsano.fayuntong.network.HttpCST;

import cc.shinichi.library.view.ImagePreviewActivity;

import fayuntong.server.FaServer;
import fayuntong.server.TestAccounts;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;

/** Case entrustments and on-site services from the Mine tab, laid out with real text metrics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineCasesTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    /**
     * Builds the intent that opens MineFaWuActivity, with the int extra pos set to 0.
     */
    static Intent pos0() {
        return new Intent().putExtra("pos", 0);
    }

    /**
     * Reads case id from the server and is true only when its urgentStatus is "1". Any failure
     * becomes an AssertionError so the helper can run inside waitFor lambdas, which cannot throw
     * checked exceptions.
     */
    static boolean urgent(String id) {
        try {
            return "1".equals(new JSONObject(MineRecordsTest.api("GET", "/app/lawcase?id=" + id, null)).getJSONObject("data").getString("urgentStatus"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void caseIsListedAndUrged() throws Exception {
        TestAccounts.setMembership("13800000001", "1"); // the seed's basic plan, which other tests change
        TestSupport.signIn("13800000001", "fy123456");
        // The tile intent for the mine_18 icon is what the Mine tab would use to open the case
        // list.
        MineAnJianActivity list = MineRecordsTest.open(MineAnJianActivity.class, MineFragmentTest.tile(R.mipmap.mine_18));
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("示例科技与某贸易公司买卖合同纠纷")));
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The first row is the seeded case, whose detail intent carries id "61" as a string extra.
        MineRecordsTest.tap(rv.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("61", next.getStringExtra("id"));

        AnJianDetailActivity detail = MineRecordsTest.open(AnJianDetailActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(detail).contains("进行中")));
        // Both attachments are laid out as rows of the files list; the second opens its image preview.
        assertTrue(MineRecordsTest.texts(detail).containsAll(Arrays.asList("证据清单.png", "买卖合同.png")));
        // The second row is the contract scan; its preview URL is HttpCST.IMG joined with the
        // file's server path.
        MineRecordsTest.tap(((RecyclerView) detail.findViewById(R.id.rv_list)).getChildAt(1));
        assertEquals(HttpCST.IMG + "/profile/seed/contract-scan.png", shadowOf(detail).getNextStartedActivity().getStringExtra(ImagePreviewActivity.EXTRA_IMAGE));
        // The urge tap is confirmed on the server, so urgentStatus is polled until it reads "1".
        MineRecordsTest.tap(detail.findViewById(R.id.iv_jiaji));
        assertTrue(TestSupport.waitFor(() -> urgent("61")));
    }

    /** An attachment named without an extension opens like the others. */
    @Test
    public void attachmentNamedWithoutADotOpens() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        AnJianDetailActivity detail = MineRecordsTest.open(AnJianDetailActivity.class, new Intent().putExtra("id", "61"));
        RecyclerView rv = detail.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() == 2));
        ((AnJianBean.FilesDTO) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(1)).filename = "买卖合同";
        MineRecordsTest.tap(rv.getChildAt(1));
        assertEquals(HttpCST.IMG + "/profile/seed/contract-scan.png", shadowOf(detail).getNextStartedActivity().getStringExtra(ImagePreviewActivity.EXTRA_IMAGE));
    }

    /** Two documents attached under the same name each download and open their own file. */
    @Test
    public void sameNamedDocumentsOpenTheirOwnFiles() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        AnJianDetailActivity detail = MineRecordsTest.open(AnJianDetailActivity.class, new Intent().putExtra("id", "61"));
        RecyclerView rv = detail.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() == 2));
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        for (int i = 0; i < 2; i++) {
            AnJianBean.FilesDTO item = (AnJianBean.FilesDTO) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(i);
            // Each item gets its own file path but the same name 起诉状.pdf, so the i-th tap must
            // make the (i+1)-th download request, with i as 0 or 1.
            item.file = "/profile/seed/complaint-" + i + ".pdf";
            item.filename = "起诉状.pdf";
            MineRecordsTest.tap(rv.getChildAt(i));
            assertEquals(i + 1, shadowOf(downloads).getRequestCount());
            // The download ends as DownloadManager ends one: its file is written, then it reports success.
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(i));
            File file = new File(request.getDestination().getPath());
            // The test writes the file itself at the request's destination, creating its folder
            // first; the content 起诉状0 or 起诉状1 tells the two downloads apart.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("起诉状" + i).getBytes(StandardCharsets.UTF_8));
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // One second of main-looper time passes after the status change, before the opened
            // file is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String opened = shadowOf(detail).getNextStartedActivity().getStringExtra("filePath");
            // The opened path must hold the i-th content, so a second tap that reopened the first
            // file would fail here.
            assertEquals("起诉状" + i, new String(Files.readAllBytes(Paths.get(opened)), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void searchAfterARotationFiltersTheShownList() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        // The controller is kept so the activity can be recreated as on a rotation.
        ActivityController<MineAnJianActivity> c = Robolectric.buildActivity(MineAnJianActivity.class, MineFragmentTest.tile(R.mipmap.mine_18)).setup();
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(c.get()).contains("示例科技与某贸易公司买卖合同纠纷")));
        MineAnJianActivity list = c.recreate().get();
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("示例科技与某贸易公司买卖合同纠纷")));
        // A late reply of the recreated pages' own loads would replace the search's.
        assertTrue(TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        ((EditText) list.findViewById(R.id.et_content)).setText("租赁");
        // The search runs only after the recreated pages' loads have finished, and it filters by
        // 租赁.
        MineRecordsTest.tap(list.findViewById(R.id.iv_search));
        // The page shown, not its neighbour that the pager keeps.
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        // The tag follows FragmentPagerAdapter's android:switcher:<pager id>:<position> form,
        // which picks the fragment of the current page.
        View page = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_viewPage + ":" + pager.getCurrentItem()).getView();
        // The seeded case does not match 租赁, so the shown page must stop listing it.
        assertTrue(TestSupport.waitFor(() -> !TestSupport.texts(page, new ArrayList<>()).contains("示例科技与某贸易公司买卖合同纠纷")));
    }

    @Test
    public void onSiteServiceIsListedAndCancelled() throws Exception {
        TestSupport.signIn("19077777777", "fy777777");
        // The on-site request is created through the API first, with an empty region, so the list
        // has a row to show.
        MineRecordsTest.api("POST", "/app/home", "{\"serviceTime\":\"2030-01-02 10:00\",\"region\":\"\",\"address\":\"人民路1号\",\"telephone\":\"19077777777\",\"need\":\"合同审查上门\"}");
        MineFaWuActivity list = MineRecordsTest.open(MineFaWuActivity.class, pos0());
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("合同审查上门")));
        MineRecordsTest.tap(((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0));
        // The detail is started for a result, so its intent is read with
        // getNextStartedActivityForResult.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;

        FaWuDetailActivity detail = MineRecordsTest.open(FaWuDetailActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(detail).contains("地址：人民路1号")));
        MineRecordsTest.tap(detail.findViewById(R.id.iv_cancle));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The cancel tap shows a confirmation once idled, and its tv_confirm view is looked up
        // through MineRecordsTest.find.
        View confirm = MineRecordsTest.find(R.id.tv_confirm);
        confirm.performClick();
        assertTrue(TestSupport.waitFor(detail::isFinishing));
        String id = next.getStringExtra("id");
        // After the cancel is confirmed the detail finishes, and the server then stores status "9"
        // for that request.
        assertEquals("9", new JSONObject(MineRecordsTest.api("GET", "/app/home?id=" + id, null)).getJSONObject("data").getString("status"));
    }
}
