package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.PuFaListFragment;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A16: booking a human consultation with the case facts and evidence, from the AI chat on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void bookingWithEvidenceIsStored() throws Exception {
        TestSupport.signUp("13900000016", "pw123456");
        MyPreferenceManager.commitString("qianyue", "0"); // an unsigned, non-agent customer, as login stores it
        MyPreferenceManager.commitString("daili", "0");
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        TestSupport.click(home.findViewById(R.id.main_radio_1));
        PuFaListFragment[] list = new PuFaListFragment[1];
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

        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.click(home.ll_yincang.findViewById(R.id.ll_location_yuyue));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Dialog region = ShadowDialog.getLatestDialog();
        TestSupport.click(home.ll_yincang.findViewById(R.id.ll_style));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != region));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();

        TestSupport.click(home.ll_yincang.findViewById(R.id.tv_info));
        ((EditText) home.findViewById(R.id.et_jingguo)).setText("公司拖欠三个月工资");
        TestSupport.click(home.findViewById(R.id.tv_next));
        ((EditText) home.findViewById(R.id.et_xiwang)).setText("追回工资");
        ((EditText) home.findViewById(R.id.et_shuru)).setText("劳动合同和工资条");
        TestSupport.click(home.findViewById(R.id.tv_submit));
        TestSupport.click(home.ll_yincang.findViewById(R.id.tv_yuyue));

        assertTrue(TestSupport.waitFor(() -> home.tv_time != null && home.tv_time.getText().toString().startsWith("金牌法务还有")));
        assertEquals("", ((TextView) home.findViewById(R.id.et_jingguo)).getText().toString());
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/inquiries").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + FaServer.token("13900000016"));
        String stored = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"subscribeStatus\":\"1\"") && stored.contains("\"performance\":\"1\""));
    }
}
