/*
 * Checks that a membership gift reaches another account. A signed customer fills the GiveActivity
 * form with two ID card photos, which are fed back as picture-selector results, then the
 * receiver's name, ID number, phone and a region. The customer submits and confirms. The server's
 * record for the sender must then show a gift status and name, and the receiver, once signed in,
 * must see a 企业会员 entry in its purchase records.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.money.GiveActivity;

import fayuntong.server.FaServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed customer gifts a membership with the receiver's ID card photos, name, number and region; the
 * receiver's account holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    /** Picks a photo for the ID side the view stands for, as the picture selector hands it back. */
    static void photo(GiveActivity a, int side, String name) throws Exception {
        // The file holds only the eight PNG signature bytes; the screen receives its path, not
        // decoded image data.
        File img = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // The tap starts the picker for a result, and receiveResult hands that same intent back
        // with RESULT_OK. The activity therefore handles the photo as if the selector returned it,
        // with the path and the cut path both set to this file.
        MineRecordsTest.tap(a.findViewById(side));
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setCutPath(img.getPath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void membershipIsGifted() throws Exception {
        // The receiver is signed up before the sender signs in, so its phone names an existing
        // account and the sender's session is the active one for the form.
        String phone = TestSupport.signedCustomer();
        TestSupport.signUp("13900000002", "fy900002");
        TestSupport.signIn(phone, "fy123456");
        // Camera and storage permissions are granted so the photo taps go straight to the picker
        // with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        GiveActivity a = MineRecordsTest.open(GiveActivity.class, null);
        photo(a, R.id.iv_zheng, "front.png");
        photo(a, R.id.iv_fan, "back.png");
        ((EditText) a.findViewById(R.id.et_info_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_info_card)).setText("110105199003072311");
        ((EditText) a.findViewById(R.id.et_info_tel)).setText("13900000002");
        // The region picker opens as a dialog; submitting it without a change takes its default
        // choice, which starts with 北京市.
        MineRecordsTest.tap(a.findViewById(R.id.ll_info_location));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertTrue(((TextView) a.findViewById(R.id.tv_info_location)).getText().toString().startsWith("北京市"));
        // The submit is tapped again on each poll until the confirmation dialog with iv_sure
        // shows. The lambda cannot throw InterruptedException, so that exception becomes an
        // AssertionError.
        assertTrue(TestSupport.waitFor(() -> {
            try {
                MineRecordsTest.tap(a.findViewById(R.id.btn_tijiao));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return ShadowDialog.getLatestDialog().findViewById(R.id.iv_sure) != null;
        }));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_sure).performClick();
        // Confirming is done once the server stores giftStatus "1" for the sender, along with the
        // receiver name 李四.
        assertTrue(TestSupport.waitFor(() -> "1".equals(FaServer.user(phone).get("giftStatus"))));
        assertEquals("李四", FaServer.user(phone).get("giftName"));

        // The account of the phone the gift names shows it in its purchase records.
        TestSupport.signIn("13900000002", "fy900002");
        // Signing in as the receiver switches the session, so the records screen lists the
        // receiver's purchases.
        MinePayActivity records = MineRecordsTest.open(MinePayActivity.class, null);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(records).contains("企业会员")));
    }
}
