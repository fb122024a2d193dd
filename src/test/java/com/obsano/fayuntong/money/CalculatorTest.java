/*
 * Robolectric tests cover the court fee, lawyer fee and liquidated damages calculators. Each test
 * fills the inputs, taps tv_sure and reads the result TextViews through text. Case types and
 * cities are chosen by calling pickCityDataGrade directly; dates go through the date dialog with
 * pick, which sets the wheels that wheels finds. The first result is awaited with
 * TestSupport.waitFor, since it arrives after the tap, and the rest are read at once. After each
 * test, idle drains the main looper.
 */
package com.obsano.fayuntong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lzy.okgonew.OkGo;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;

import fayuntong.server.FaServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The fee calculators (court fees, lawyer fees, liquidated damages) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    /** ButterKnife's click debounce is re-enabled by a message on the main looper: let it run. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sets the wheels of the date picker now showing, then taps its confirm button. */
    static void pick(int... values) throws InterruptedException {
        // Requires a dialog that is showing, since the latest dialog may be an earlier one already
        // dismissed.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The values map to the wheels in the order they are found: the first value goes to the
        // first visible wheel, and so on. Wheels beyond the values keep their current setting, and
        // more values than wheels throws IndexOutOfBoundsException.
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    static List<NumberPicker> wheels(View v, List<NumberPicker> into) {
        // A hidden NumberPicker is neither counted nor searched, so wheels a picker mode hides do
        // not shift the indexes; a visible one is added without looking inside it.
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
            into.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void courtFeesOfAPropertyClaim() throws Exception {
        SuSongFeiActivity a = Robolectric.buildActivity(SuSongFeiActivity.class).setup().get();
        // Picks the property case type with code "1" and no middle argument, skipping the picker
        // dialog.
        a.pickCityDataGrade("财产案件", null, "1");
        ((EditText) a.findViewById(R.id.et_money)).setText("123456");
        a.findViewById(R.id.tv_sure).performClick();
        // For an amount of 123456 the acceptance fee must read 2769.12; the preservation and
        // enforcement fees are read once it does.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_shouli).equals("2769.12")));
        assertEquals("1137.28", text(a, R.id.tv_baoquan));
        assertEquals("1751.84", text(a, R.id.tv_zhixing));
        assertEquals("壹拾贰万叁仟肆佰伍拾陆元整", text(a, R.id.tv_money));
        // A type without an amount row: the amount still typed above counts for nothing.
        a.pickCityDataGrade("普通非财产案件", null, "5");
        // Type code "5" gives fixed ranges, e.g. 50.00-100.00, whatever amount is still typed.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_shouli).equals("50.00-100.00")));
        assertEquals("30.00", text(a, R.id.tv_baoquan));
        assertEquals("50.00-500.00", text(a, R.id.tv_zhixing));
    }

    @Test
    public void courtFeesNeedAnAmount() throws Exception {
        SuSongFeiActivity a = Robolectric.buildActivity(SuSongFeiActivity.class).setup().get();
        a.pickCityDataGrade("财产案件", null, "1");
        a.findViewById(R.id.tv_sure).performClick();
        // With an empty amount, the toast asks for one and tv_shouli keeps its initial "0元".
        assertEquals("请输入标的", ShadowToast.getTextOfLatestToast());
        assertEquals("0元", text(a, R.id.tv_shouli));
    }

    @Test
    public void lawyerFeesOfACivilCaseInBeijing() throws Exception {
        LvShiFeiActivity a = Robolectric.buildActivity(LvShiFeiActivity.class).setup().get();
        a.findViewById(R.id.ll_style).performClick();
        // Picks the type in the dialog's tv_ri and idles so that choice is applied before the city
        // is set.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ri).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.pickCityDataGrade("北京市", null, "北京市律师服务收费指导标准");
        assertEquals("北京市律师费计算标准", text(a, R.id.tv_yiju));
        // A reply for an amount edited while it was on its way is dropped.
        ((EditText) a.findViewById(R.id.et_money)).setText("2000000");
        a.findViewById(R.id.tv_sure).performClick();
        ((EditText) a.findViewById(R.id.et_money)).setText("1000000");
        // Waits until OkGo's client has no running calls, so the reply for 2000000 has come back,
        // then idles so its callback runs; tv_lvshi must still be empty.
        assertTrue(TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(a, R.id.tv_lvshi));
        TestSupport.click(a.findViewById(R.id.tv_sure));
        // For 1000000 in Beijing the fee range must be 48000.00-68000.00, with the amount spelled
        // out below.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_lvshi).equals("48000.00-68000.00")));
        assertEquals("壹佰万元整", text(a, R.id.tv_money));
    }

    @Test
    public void damagesAtADailyRate() throws Exception {
        WeiYueJinActivity a = Robolectric.buildActivity(WeiYueJinActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_money)).setText("10000");
        ((EditText) a.findViewById(R.id.et_lilv)).setText("0.05");
        a.findViewById(R.id.ll_start_time).performClick();
        pick(2024, 1, 1);
        a.findViewById(R.id.ll_end_time).performClick();
        // The two picks span 60 days on tv_yuqi, and the typed 0.05 is shown as a daily
        // percentage, so 10000 × 0.0005 × 60 gives the expected 300.00.
        pick(2024, 3, 1);
        a.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_weiyuejin).equals("300.00")));
        assertEquals("60", text(a, R.id.tv_yuqi));
        assertEquals("0.0500%", text(a, R.id.tv_rili));
        assertEquals("壹万元整", text(a, R.id.tv_money));
    }
}
