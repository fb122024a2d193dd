/*
 * Walks a newly signed-up customer through booking a human consultation from the AI chat on the
 * home screen, then checks what the server stored. The test opens tab 1 and presses the chat's
 * human-consultation button to show MainNewActivity's ll_yincang panel. It confirms two picker
 * dialogs, enters the facts and books. From the booking popup it opens the evidence form, adds a
 * description and three photos from the picker, and deletes one before the upload answers. After
 * submitting, it asserts that the stored inquiry holds the new facts, the description and two
 * files.
 */
package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.PuFaListFragment;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;
import fayuntong.server.TestAccounts;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Booking a human consultation with the case facts and evidence, from the AI chat on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void bookingWithEvidenceIsStored() throws Exception {
        TestSupport.signUp("13900000016", "pw123456");
        // Both flags are committed before MainNewActivity is built, so the home screen can read
        // them during its setup.
        MyPreferenceManager.commitString("qianyue", "0"); // an unsigned, non-agent customer, as login stores it
        MyPreferenceManager.commitString("daili", "0");
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        TestSupport.click(home.findViewById(R.id.main_radio_1));
        PuFaListFragment[] list = new PuFaListFragment[1];
        // The chat sits inside PuFaListFragment's child manager under fl_home_container, so the
        // wait needs both the outer fragment and the inner view before the chat can be used.
        assertTrue(TestSupport.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof PuFaListFragment) {
                    list[0] = (PuFaListFragment) f;
                }
            }
            return list[0] != null && list[0].getChildFragmentManager().findFragmentById(R.id.fl_home_container).getView() != null;
        }));
        View chat = list[0].getChildFragmentManager().findFragmentById(R.id.fl_home_container).getView();
        TestSupport.click(chat.findViewById(R.id.iv_rengong));
        assertTrue(TestSupport.waitFor(() -> home.ll_yincang.getVisibility() == View.VISIBLE));

        // Keeping the previous latest dialog lets the wait detect when a click has shown a new
        // one; each picker is then confirmed through its btnSubmit.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.click(home.ll_yincang.findViewById(R.id.ll_location_yuyue));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Dialog region = ShadowDialog.getLatestDialog();
        TestSupport.click(home.ll_yincang.findViewById(R.id.ll_style));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != region));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();

        // tv_info opens the facts form, and tv_next and tv_submit step through it and close it
        // before tv_yuyue books.
        TestSupport.click(home.ll_yincang.findViewById(R.id.tv_info));
        ((EditText) home.findViewById(R.id.et_jingguo)).setText("公司拖欠三个月工资");
        TestSupport.click(home.findViewById(R.id.tv_next));
        TestSupport.click(home.findViewById(R.id.tv_submit));
        TestSupport.click(home.ll_yincang.findViewById(R.id.tv_yuyue));

        // The booking's popup offers 完善信息，加速处理: its evidence form shows over the screen.
        assertTrue(TestSupport.waitFor(() -> home.tv_time != null && home.tv_time.getText().toString().startsWith("金牌法务还有")));
        // The countdown text on tv_time shows that the booking went through; iv_jiasu on the popup
        // then opens the evidence form.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_jiasu));
        View form = home.findViewById(R.id.ll_yincang_zhengju);
        // isShown can be true for a view that is off screen, so getGlobalVisibleRect is also
        // required to report a visible part.
        assertTrue(TestSupport.waitFor(() -> form.isShown() && form.getGlobalVisibleRect(new Rect())));
        ((EditText) home.findViewById(R.id.et_jingguo)).setText("拖欠工资，有考勤记录");
        TestSupport.click(home.findViewById(R.id.tv_next));
        ((EditText) home.findViewById(R.id.et_shuru)).setText("劳动合同和工资条");
        shadowOf(home.getApplication()).grantPermissions("android.permission.CAMERA");
        Thread.sleep(1100); // the form's double-tap guard (1 s)
        // Idling the main looper runs what the earlier clicks posted before the grid's first tile
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.rv_photo)).getChildAt(0).performClick();
        ArrayList<LocalMedia> photos = new ArrayList<>();
        // Each file is written into the app's files directory, so the paths handed back by the
        // picker exist when the screen reads and uploads them.
        for (String name : new String[]{"contract.jpg", "payslip.jpg", "extra.jpg"}) {
            File photo = new File(home.getFilesDir(), name);
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            photos.add(media);
        }
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        // The grid's first tile must have started the picker for a result with this request code;
        // its answer is then delivered as the three LocalMedia entries.
        assertEquals(10010, picker.requestCode);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        // The third photo is deleted before the upload answers: a layout pass, no looper turn, so the answer waits.
        RecyclerView grid = home.findViewById(R.id.rv_photo);
        // The grid's current width and height are used as exact specs, which keeps its bounds
        // unchanged while the adapter's new items become child views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        grid.getChildAt(2).findViewById(R.id.iv_del).performClick();
        // This wait confirms that the deletion left three tiles in the grid.
        assertTrue(TestSupport.waitFor(() -> grid.getChildCount() == 3));
        // The test waits a fixed second rather than on a view before submitting.
        long uploaded = System.currentTimeMillis() + 1000; // the two photos' upload
        assertTrue(TestSupport.waitFor(() -> System.currentTimeMillis() > uploaded));
        TestSupport.click(home.findViewById(R.id.tv_submit));

        // The form closing and tv_info reading 完善详细信息 show that the submit has finished.
        assertTrue(TestSupport.waitFor(() -> !form.isShown() && "完善详细信息".equals(((TextView) home.findViewById(R.id.tv_info)).getText().toString())));
        // The account was just signed up, so the first inquiry stored for the number is this
        // booking.
        Map<String, Object> stored = TestAccounts.stored("inquiries", "13900000016").get(0);
        assertEquals("拖欠工资，有考勤记录", stored.get("matter"));
        assertEquals("劳动合同和工资条", stored.get("evidenceDescribe"));
        // Two files rather than three show that the deleted photo was not attached to the inquiry.
        assertEquals(2, ((List<?>) stored.get("inquiriesFiles")).size());
    }
}
