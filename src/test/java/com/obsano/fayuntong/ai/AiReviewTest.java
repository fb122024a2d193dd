package com.obsano.fayuntong.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.ai.adapter.LookPhotoAdapter;
import com.obsano.fayuntong.helper.PushHelper;
import com.obsano.fayuntong.login.LoginActivity;

import fayuntong.server.FaServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A member uploads contract photos or a document for review, waits, and reads the review when its push arrives. */
@RunWith(RobolectricTestRunner.class)
public class AiReviewTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    /**
     * Signs the signed customer in on the login screen, with the push SDK set up as after the privacy
     * consent: the login registers the device token, so the server's finished notice is pushed here.
     */
    static void signInOnThisDevice() throws Exception {
        PushHelper.init(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_tel)).setText(TestSupport.signedCustomer());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("fy123456");
        TestSupport.click(login.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitFor(login::isFinishing));
    }

    /** The review screen's start of the waiting screen, once the upload and the review request are through. */
    static Intent waiting(Activity review) throws Exception {
        Intent[] waiting = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> {
            Intent next = shadowOf(review).getNextStartedActivity();
            if (next != null && AiShenchaLoadActivity.class.getName().equals(next.getComponent().getClassName())) waiting[0] = next;
            return waiting[0] != null;
        }));
        return waiting[0];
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
    public void photosAreReviewedAndTheResultShown() throws Exception {
        signInOnThisDevice();
        AiShenchaActivity review = Robolectric.buildActivity(AiShenchaActivity.class).setup().get();
        shadowOf(review.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        review.findViewById(R.id.cb_yi).performClick();
        // The photo tile opens the picker (request 10086) once the member's plan has loaded; the
        // login's start of the home screen is passed over.
        Intent[] found = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> {
            review.findViewById(R.id.iv_photo).performClick();
            ShadowActivity.IntentForResult started = shadowOf(review).getNextStartedActivityForResult();
            if (started != null && started.requestCode == 10086) found[0] = started.intent;
            return found[0] != null;
        }));
        Intent picker = found[0];
        File page = new File(review.getFilesDir(), "contract-page1.jpg");
        Files.write(page.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(page.getPath());
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        AiShenchaLoadActivity load = Robolectric.buildActivity(AiShenchaLoadActivity.class, waiting(review)).setup().get();

        // The review's finished notice comes as a push: the waiting screen then opens the result.
        assertTrue(TestSupport.waitFor(() -> shadowOf(load).peekNextStartedActivity() != null));
        LookWordActivity result = Robolectric.buildActivity(LookWordActivity.class, shadowOf(load).getNextStartedActivity()).setup().get();
        // The page thumbnail loads the photo from its whole address on the server.
        String thumb = ((LookPhotoAdapter) ((RecyclerView) result.findViewById(R.id.rv_photo)).getAdapter()).getData().get(0);
        assertTrue(thumb, thumb.startsWith(System.getProperty("fayuntong.server") + "/"));
        result.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(sheet.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("审查立场：乙方")));
    }

    @Test
    public void documentIsReviewedAndItsMarkedUpCopyOpens() throws Exception {
        signInOnThisDevice();
        AiShenchaActivity review = Robolectric.buildActivity(AiShenchaActivity.class).setup().get();
        shadowOf(review.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The all-files access check asks about the first shared storage volume.
        ShadowEnvironment.addExternalDir("emulated");
        assertTrue(TestSupport.waitFor(() -> {
            review.findViewById(R.id.iv_file).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_xt) != null;
        }));
        Thread.sleep(1600); // the screen's double-tap guard (1.5 s)
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_xt).performClick();
        File contract = new File(review.getFilesDir(), "服务合同.docx");
        Files.write(contract.toPath(), "甲方：示例科技\n乙方：某服务公司\n服务内容：系统维护\n违约责任：违约方赔偿损失".getBytes(StandardCharsets.UTF_8));
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(contract.getPath()));
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("file_path_list", picked));

        AiShenchaLoadActivity load = Robolectric.buildActivity(AiShenchaLoadActivity.class, waiting(review)).setup().get();
        // The marked-up copy opens only once DownloadManager reports its download finished.
        DownloadManager downloads = (DownloadManager) load.getSystemService(Context.DOWNLOAD_SERVICE);
        assertTrue(TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(downloads).getRequestCount() == 1;
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(load.getApplication()).peekNextStartedActivity());
        load.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        Intent[] result = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (result[0] = shadowOf(load.getApplication()).getNextStartedActivity()) != null;
        }));
        assertEquals(LookWordActivity.class.getName(), result[0].getComponent().getClassName());
        assertTrue(result[0].getStringExtra("filePath").endsWith("服务合同.docx"));
        // It is looked for where DownloadManager saved it, the app's own Download directory.
        assertEquals(load.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(), new File(result[0].getStringExtra("filePath")).getParent());
    }
}
