package com.obsano.fayuntong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.mine.MineRenZhengResultActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Company verification, resubmitted from the prefilled form, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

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

    static String call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs up the phone and files a company verification for it, as a resubmission starts from. */
    static void companyFiled(String phone) throws Exception {
        call("POST", "/app/sms/send", new JSONObject().put("telephone", phone).put("checkStatus", "1"));
        call("POST", "/app/register", new JSONObject().put("telephone", phone).put("code", FaServer.lastCode(phone)).put("password", "fy123456"));
        TestSupport.signIn(phone, "fy123456");
        call("POST", "/app/user/companyAudit", new JSONObject().put("companyType", "2").put("companyName", "示例科技有限公司")
                .put("socialCreditCode", "91110000000000000X").put("businessLicense", "/profile/seed/license.png").put("contactPerson", "张三")
                .put("idCardFront", "/profile/seed/front.png").put("idCardBack", "/profile/seed/back.png").put("userName", "张三")
                .put("idCardNumber", "110101199001011237").put("industryId", "1").put("industry", "互联网"));
    }

    @Test
    public void companyVerificationIsResubmitted() throws Exception {
        companyFiled("13700000077");
        AuthenActivity a = Robolectric.buildActivity(AuthenActivity.class, new Intent().putExtra("type", "1")).setup().get();
        EditText company = a.findViewById(R.id.et_qiye);
        assertTrue(TestSupport.waitFor(() -> "示例科技有限公司".equals(company.getText().toString())));
        ContentTest.tap(a.findViewById(R.id.cb_qiye));
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        ContentTest.tap(a.findViewById(R.id.btn_tijiao));
        assertTrue(TestSupport.waitFor(() -> a.isFinishing()));
        assertEquals(MineRenZhengResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call("GET", "/app/user/companyAudit", null).contains("\"contactPerson\":\"李四\""));
    }

    @Test
    public void resubmittedCompanyStaysACompany() throws Exception {
        companyFiled("13700000078");
        AuthenActivity a = Robolectric.buildActivity(AuthenActivity.class, new Intent().putExtra("type", "1")).setup().get();
        EditText company = a.findViewById(R.id.et_qiye);
        assertTrue(TestSupport.waitFor(() -> "示例科技有限公司".equals(company.getText().toString())));
        ContentTest.tap(a.findViewById(R.id.btn_tijiao));
        assertTrue(TestSupport.waitFor(() -> a.isFinishing()));
        assertTrue(call("GET", "/app/user/companyAudit", null).contains("\"companyType\":\"2\""));
    }
}
