/*
 * A Robolectric test books an on-site legal service on FaWuSMActivity with a time, a region, an
 * address and a need. It then finds the booking under Mine and checks that its detail shows the
 * chosen visit time. It reuses open, tap and texts from MineRecordsTest, so its taps wait out the
 * same double-tap guard.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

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

/** Booking an on-site legal service with a time, a region, an address and the need. */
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
        // Next calendar year goes on the first wheel and 3 on the second, so the time is in the
        // future whenever the test runs and the detail must begin with that year followed by
        // "-03-".
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        year.setValue(next);
        ((NumberPicker) ((LinearLayout) time.findViewById(R.id.pickers)).getChildAt(1)).setValue(3);
        time.findViewById(R.id.btnSubmit).performClick();
        MineRecordsTest.tap(a.findViewById(R.id.tv_location));
        // The region picker opens a new dialog; waiting until the latest dialog is no longer the
        // time dialog keeps the next click off the time dialog's btnSubmit.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != time));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        ((EditText) a.findViewById(R.id.et_address)).setText("建国路88号");
        ((EditText) a.findViewById(R.id.et_xuqiu)).setText("劳动合同批量审查");
        MineRecordsTest.tap(a.findViewById(R.id.tv_sure));
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // The booking is listed under Mine, and its detail shows the chosen visit time.
        MineFaWuActivity list = MineRecordsTest.open(MineFaWuActivity.class, MineCasesTest.pos0());
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(list).contains("劳动合同批量审查")));
        MineRecordsTest.tap(((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0));
        // Rows start the detail for a result, so its intent comes from
        // getNextStartedActivityForResult.
        FaWuDetailActivity detail = MineRecordsTest.open(FaWuDetailActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        assertTrue(TestSupport.waitFor(() -> MineRecordsTest.texts(detail).stream().anyMatch(t -> t.startsWith("上门时间：" + next + "-03-"))));
    }
}
