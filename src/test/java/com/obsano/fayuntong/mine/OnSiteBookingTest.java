package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.money.FaWuSMActivity;

import fayuntong.server.FaServer;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B16: booking an on-site legal service with a time, a region, an address and the need. */
@RunWith(RobolectricTestRunner.class)
public class OnSiteBookingTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void bookingIsStored() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        FaWuSMActivity a = MineRecordsTest.open(FaWuSMActivity.class, null);
        ((EditText) a.findViewById(R.id.et_tel)).setText("19088888888");
        MineRecordsTest.tap(a.findViewById(R.id.ll_time));
        Dialog time = ShadowDialog.getLatestDialog();
        NumberPicker year = (NumberPicker) ((LinearLayout) time.findViewById(R.id.pickers)).getChildAt(0);
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        time.findViewById(R.id.btnSubmit).performClick();
        MineRecordsTest.tap(a.findViewById(R.id.tv_location));
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != time));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        ((EditText) a.findViewById(R.id.et_address)).setText("建国路88号");
        ((EditText) a.findViewById(R.id.et_xuqiu)).setText("劳动合同批量审查");
        MineRecordsTest.tap(a.findViewById(R.id.tv_sure));
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertTrue(MineRecordsTest.api("GET", "/app/home/list?pageNum=1&pageSize=10&status=&need=", null).contains("劳动合同批量审查"));
    }
}
