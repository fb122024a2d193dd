/*
 * Drives the company verification form and the two-tab real-name screen through Robolectric,
 * checking what the local FaServer stored for the user. A raw HTTP helper sends signed-in JSON
 * requests, and it is used to register a phone and file a first company verification without the
 * UI. The remaining helpers open the real-name screen once its requests have settled, find a tab's
 * view, supply picked photos through the activity-result path, and accept the first option of a
 * picker dialog. Each test uses its own phone number, so the records one test creates on the
 * server do not collide with another test's.
 */
package com.obsano.fayuntong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.OkGo;
import com.obsano.fayuntong.mine.MineRenZhengResultActivity;
import com.obsano.fayuntong.mine.QiYeActivity;
import com.obsano.fayuntong.mine.RenzhengActivity;
import com.obsano.fayuntong.mine.UserActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Company verification, resubmitted from the prefilled form, and the real-name screen's two tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server once for the class; call reads its base URL from the fayuntong.server
        // system property.
        FaServer.start(0);
    }

    @After
    public void idle() {
        // Drains main-looper work left pending, such as delayed picker hand-offs or late upload
        // replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next test class tap at once: the screens' double-tap guard is shared. */
    @AfterClass
    public static void settle() throws InterruptedException {
        // The sleep outlasts ContentTest.tap's 1.5 s guard, so the next class's first tap is not
        // dropped.
        Thread.sleep(1600);
    }

    /**
     * Like ContentTest.get, but it takes an HTTP method and an optional JSON body.
     */
    static String call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        if (body != null) {
            // setDoOutput must be set before getOutputStream, or the body cannot be written.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // An error status makes getInputStream throw, so a refused step fails the calling test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs up the phone and files a company verification for it, as a resubmission starts from. */
    static void companyFiled(String phone) throws Exception {
        // The order matters: the code must be sent before lastCode can read it, registration must
        // come before sign-in, and sign-in must come before the audit so the audit's token belongs
        // to the new user.
        call("POST", "/app/sms/send", new JSONObject().put("telephone", phone).put("checkStatus", "1"));
        call("POST", "/app/register", new JSONObject().put("telephone", phone).put("code", FaServer.lastCode(phone)).put("password", "fy123456"));
        TestSupport.signIn(phone, "fy123456");
        // Files companyType 2 with contact 张三, which the resubmission tests then change or keep.
        call("POST", "/app/user/companyAudit", new JSONObject().put("companyType", "2").put("companyName", "示例科技有限公司")
                .put("socialCreditCode", "91110000000000000X").put("businessLicense", "/profile/seed/license.png").put("contactPerson", "张三")
                .put("idCardFront", "/profile/seed/front.png").put("idCardBack", "/profile/seed/back.png").put("userName", "张三")
                .put("idCardNumber", "110101199001011237").put("industryId", "1").put("industry", "互联网"));
    }

    /** The real-name screen with both of its tabs, photo and picker rights granted, once its industries are in. */
    static RenzhengActivity realName() throws Exception {
        // Granted before the activity is built, so taps on photo sides open the selector rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        RenzhengActivity host = Robolectric.buildActivity(RenzhengActivity.class).setup().get();
        // No running OkGo calls means the screen's start-up requests, including the industries,
        // have completed.
        assertTrue(TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        return host;
    }

    static View tab(RenzhengActivity host, Class<?> page) {
        // Returns the view of the first fragment of the given class; with none present it fails
        // with the class in the message.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(page);
    }

    /** Picks a photo for the ID side the view stands for, as the picture selector hands it back, and waits for its upload. */
    static void photo(RenzhengActivity host, View side) throws Exception {
        // Naming the file after the view id gives each ID side its own file.
        File img = new File(RuntimeEnvironment.getApplication().getFilesDir(), side.getId() + ".png");
        // Writes eight bytes, so the file exists and is not empty.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // The tap must start the selector for a result, or getNextStartedActivityForResult has
        // nothing to answer.
        ContentTest.tap(side);
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        // Both the plain path and the cropped path point at the same file.
        media.setCutPath(img.getPath());
        // The toast count before the result; a new toast afterwards is taken as the end of that
        // upload.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertTrue(TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts));
    }

    /** Takes the first option of the picker the view opens; the host hands the pick on 200 ms later. */
    static void pick(View opener) throws Exception {
        // Kept so the wait below can tell a newly shown picker from a dialog already on screen.
        Dialog before = ShadowDialog.getLatestDialog();
        ContentTest.tap(opener);
        // Advances the fake clock so any delayed work the tap posted runs before the picker is
        // looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit) != null));
        // Submits the picker without scrolling, which accepts the option it starts on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // 300 ms covers the host's 200 ms hand-on delay, with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The personal tab sends the gender picked on it, and the company tab the person, ID photos and kind ticked on it. */
    @Test
    public void realNameTabsSendWhatTheyAskFor() throws Exception {
        // A phone number not used elsewhere in this class, so signUp makes a fresh account.
        String phone = "13700000079";
        TestSupport.signUp(phone, "fy123456");
        RenzhengActivity host = realName();
        View person = tab(host, UserActivity.class);
        photo(host, person.findViewById(R.id.iv_zheng));
        photo(host, person.findViewById(R.id.iv_fan));
        ((EditText) person.findViewById(R.id.et_info_name)).setText("张三");
        ((EditText) person.findViewById(R.id.et_info_card)).setText("110101199001011237");
        pick(person.findViewById(R.id.ll_info_location));
        pick(person.findViewById(R.id.ll_gender));
        ContentTest.tap(person.findViewById(R.id.btn_tijiao));
        // The tab finishing the host is taken as a successful submit.
        assertTrue(TestSupport.waitFor(host::isFinishing));
        // Taking the first gender option must store "0" on the user's person record.
        assertEquals("0", ((Map<?, ?>) FaServer.user(phone).get("userPerson")).get("gender"));

        // A second screen is opened for the same user, so the company tab starts fresh.
        host = realName();
        View company = tab(host, QiYeActivity.class);
        photo(host, company.findViewById(R.id.iv_zheng));
        photo(host, company.findViewById(R.id.iv_fan));
        photo(host, company.findViewById(R.id.iv_zhizhao));
        ((EditText) company.findViewById(R.id.et_info_name)).setText("张三");
        ((EditText) company.findViewById(R.id.et_info_card)).setText("110101199001011237");
        ((EditText) company.findViewById(R.id.et_qiye)).setText("示例科技有限公司");
        ((EditText) company.findViewById(R.id.et_xinyong)).setText("91110000000000000X");
        ((EditText) company.findViewById(R.id.et_name)).setText("李四");
        // Ticking this box is what must make the stored companyType "2".
        ContentTest.tap(company.findViewById(R.id.cb_qiye));
        pick(company.findViewById(R.id.ll_hangye));
        ContentTest.tap(company.findViewById(R.id.btn_tijiao));
        assertTrue(TestSupport.waitFor(host::isFinishing));
        Map<?, ?> business = (Map<?, ?>) FaServer.user(phone).get("userBusiness");
        assertEquals("2", business.get("companyType"));
        assertEquals("张三", business.get("userName"));
        assertEquals("110101199001011237", business.get("idCardNumber"));
        // Both ID photo fields must hold the uploaded paths rather than empty strings.
        assertTrue(!"".equals(business.get("idCardFront")) && !"".equals(business.get("idCardBack")));
    }

    @Test
    public void companyVerificationIsResubmitted() throws Exception {
        companyFiled("13700000077");
        // The type extra of "1" makes the form load the verification already filed.
        AuthenActivity a = Robolectric.buildActivity(AuthenActivity.class, new Intent().putExtra("type", "1")).setup().get();
        EditText company = a.findViewById(R.id.et_qiye);
        // The form counts as prefilled once the filed company name appears.
        assertTrue(TestSupport.waitFor(() -> "示例科技有限公司".equals(company.getText().toString())));
        ContentTest.tap(a.findViewById(R.id.cb_qiye));
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        ContentTest.tap(a.findViewById(R.id.btn_tijiao));
        assertTrue(TestSupport.waitFor(() -> a.isFinishing()));
        // After submitting, the form finishes and opens the result screen.
        assertEquals(MineRenZhengResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call("GET", "/app/user/companyAudit", null).contains("\"contactPerson\":\"李四\""));
    }

    @Test
    public void resubmittedCompanyStaysACompany() throws Exception {
        // A separate phone from the previous test, so its filed record starts untouched.
        companyFiled("13700000078");
        AuthenActivity a = Robolectric.buildActivity(AuthenActivity.class, new Intent().putExtra("type", "1")).setup().get();
        EditText company = a.findViewById(R.id.et_qiye);
        assertTrue(TestSupport.waitFor(() -> "示例科技有限公司".equals(company.getText().toString())));
        // Submits without touching the company checkbox; the stored type must still be "2",
        // carried over from the prefilled record.
        ContentTest.tap(a.findViewById(R.id.btn_tijiao));
        assertTrue(TestSupport.waitFor(() -> a.isFinishing()));
        assertTrue(call("GET", "/app/user/companyAudit", null).contains("\"companyType\":\"2\""));
    }
}
