package com.obsano.fayuntong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import fayuntong.server.FaServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The contract-template library: browse and open a template, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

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

    @Test
    public void libraryOpensATemplate() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        WenKuActivity a = Robolectric.buildActivity(WenKuActivity.class).setup().get();
        CommonTitleBar bar = a.findViewById(R.id.title_bar);
        assertEquals("合同文库", bar.getCenterTextView().getText().toString());
        ArrayList<View> mine = new ArrayList<>();
        bar.findViewsWithText(mine, "我的文本", View.FIND_VIEWS_WITH_TEXT);
        mine.get(0).performClick();
        assertEquals(MineWenKuActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(rv, new ArrayList<>()).contains("劳动合同（通用版）")));
        ContentTest.tap(rv.getChildAt(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("401", next.getStringExtra("id"));

        HeTongDetailActivity d = Robolectric.buildActivity(HeTongDetailActivity.class, next).setup().get();
        TextView name = d.findViewById(R.id.tv_name);
        assertTrue(TestSupport.waitFor(() -> "劳动合同（通用版）".equals(name.getText().toString())));
    }

    /** Preview of a template whose type the in-app reader does not open: the notice, then another app is asked. */
    @Test
    public void previewOfAnUnsupportedTypeGoesToAnotherApp() throws Exception {
        TestSupport.forgetFileProviderRoots();
        TestSupport.signIn("13800000001", "fy123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HeTongDetailActivity d = Robolectric.buildActivity(HeTongDetailActivity.class, new Intent().putExtra("id", "401")).setup().get();
        TextView name = d.findViewById(R.id.tv_name);
        assertTrue(TestSupport.waitFor(() -> "劳动合同（通用版）".equals(name.getText().toString())));
        // The local name takes the server file's type; the seed's are all .docx.
        Field nick = HeTongDetailActivity.class.getDeclaredField("nick");
        nick.setAccessible(true);
        nick.set(d, "劳动合同（通用版）.wps");
        ContentTest.tap(d.findViewById(R.id.ll_progress));
        assertTrue(TestSupport.waitFor(() -> "不支持的文档格式".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Intent.ACTION_VIEW, shadowOf(d).getNextStartedActivity().getAction());
    }

    /**
     * A download whose file can't be written is not marked open; the retry, once it can be, is. (Robolectric always
     * makes the Downloads folder and the tests run as root, so here a folder of the file's name blocks the write.)
     */
    @Test
    public void aFailedDownloadIsNotShownAsDone() throws Exception {
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "劳动合同（通用版）.docx");
        HeTongDetailActivity d = Robolectric.buildActivity(HeTongDetailActivity.class, new Intent().putExtra("id", "401")).setup().get();
        TextView state = d.findViewById(R.id.tv_xiazai);
        // The quota reply, which follows the detail, shows the download area.
        assertTrue(TestSupport.waitFor(() -> d.findViewById(R.id.rr_download).getVisibility() == View.VISIBLE));
        assertTrue(saved.mkdir());
        ContentTest.tap(d.findViewById(R.id.ll_xiazai));
        assertTrue(timed(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("下载", state.getText().toString());

        assertTrue(saved.delete());
        ContentTest.tap(d.findViewById(R.id.ll_xiazai));
        assertTrue(timed(() -> "打开".equals(state.getText().toString())));
        assertTrue(saved.length() > 0);
    }

    /** Back from the location settings with GPS still off, the settings don't open again. */
    @Test
    public void locationSettingsLeftWithGpsOffDoNotReopen() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        shadowOf(location()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HeTongDetailActivity d = Robolectric.buildActivity(HeTongDetailActivity.class, new Intent().putExtra("id", "401")).setup().get();
        locate(d);
        Intent settings = shadowOf(d).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(d).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    /** Locating with GPS on but no fix yet asks the network for updates; closing the screen ends them. */
    @Test
    public void closingTheScreenEndsItsLocationUpdates() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<HeTongDetailActivity> screen = Robolectric.buildActivity(HeTongDetailActivity.class,
                new Intent().putExtra("id", "401")).setup();
        locate(screen.get());
        assertEquals(1, shadowOf(location()).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
        screen.pause().stop().destroy();
        assertTrue(shadowOf(location()).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    private static LocationManager location() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** What the activation button runs once location is granted. */
    private static void locate(HeTongDetailActivity d) throws Exception {
        Method gps = HeTongDetailActivity.class.getDeclaredMethod("enableGPS");
        gps.setAccessible(true);
        gps.invoke(d);
    }

    /** Like TestSupport.waitFor, moving the main looper's clock on too, for the screens' timers. */
    private static boolean timed(BooleanSupplier condition) throws InterruptedException {
        return TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** My downloaded templates (mine_17): a downloaded template is listed with the day it was downloaded. */
    @Test
    public void myDownloadsListTheTemplateWithItsDay() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        ContentTest.get("/app/contract/download?id=401");
        MineWenKuActivity mine = ContentTest.open(MineWenKuActivity.class, null);
        View row = ContentTest.firstRow(mine, "劳动合同（通用版）");
        assertEquals(LocalDate.now().toString(), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    /** Out of edit mode a downloaded template's row keeps inside the list: no negative margins. */
    @Test
    public void myDownloadsRowHasNoNegativeMargins() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        ContentTest.get("/app/contract/download?id=401");
        View row = ContentTest.firstRow(ContentTest.open(MineWenKuActivity.class, null), "劳动合同（通用版）");
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) row.findViewById(R.id.ll).getLayoutParams();
        assertEquals(0, p.leftMargin);
        assertEquals(0, p.rightMargin);
    }
}
