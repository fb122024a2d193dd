/*
 * Checks the Mine tab fragment, hosted in a bare activity, against the user data kept by FaServer:
 * the profile fields it loads, the screens its entries start, the industry picker, and the camera
 * permission flow that ends in the picture selector. The tile helper drives the real home screen
 * instead: it switches to the Mine tab, drags the page until a grid tile shows whole and returns
 * what tapping it starts, and other tests use it to reach their screens.
 */
package com.obsano.fayuntong.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.mine.MineCollectActivity;
import com.obsano.fayuntong.mine.MineRecordsTest;
import com.obsano.fayuntong.mine.adapter.MineItemAdapter;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.util.PickCityUtil;

import fayuntong.server.FaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Mine page shows the signed-in user's profile, plan and counters from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Only starts the server; the port it returns is not used here.
        FaServer.start(0);
    }

    @Test
    public void minePageShowsProfileAndOpensItsEntries() throws Exception {
        String phone = TestSupport.signedCustomer();
        TestSupport.signIn(phone, "fy123456");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment at once, so getView() is non-null from the next line on.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView nick = mine.getView().findViewById(R.id.nick);
        TextView collect = mine.getView().findViewById(R.id.tv_collet);
        // Both fields are filled from server replies, so the test waits until the counter ends in
        // "条" and the nickname matches the server's.
        assertTrue(TestSupport.waitFor(() -> collect.getText().toString().endsWith("条")
                && FaServer.user(phone).get("nickName").equals(nick.getText().toString())));
        assertEquals(FaServer.user(phone).get("packageName"), ((TextView) mine.getView().findViewById(R.id.iv_name)).getText().toString());

        MineRecordsTest.tap(mine.getView().findViewById(R.id.ll_shoucang));
        assertEquals(MineCollectActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        MineRecordsTest.tap(mine.getView().findViewById(R.id.ll_svip));
        Intent plans = shadowOf(host).getNextStartedActivity();
        assertEquals(TaoCanActivity.class.getName(), plans.getComponent().getClassName());
        // The plan entry opens the plan screen with the extra "qianyi" set to "1".
        assertEquals("1", plans.getStringExtra("qianyi"));
        // The industry shown opens the industry picker once the industries have loaded.
        assertTrue(TestSupport.waitFor(() -> {
            // The tap is repeated inside waitFor because the picker dialog opens only after the
            // industries have arrived.
            mine.getView().findViewById(R.id.tv_hangye).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }));
        // Runs ButterKnife's re-enable of clicks that the last tap posted, for the tests after this one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantingTheCameraOpensThePicker() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The licence photo asks for the camera first; the user confirms and the system grants it.
        TestSupport.click(mine.getView().findViewById(R.id.iv_zhizhao));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_sure).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        // The shadow application must hold the permissions before the result is delivered, or the
        // fragment's own check would still see them denied.
        shadowOf(host.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        Thread.sleep(1100); // the picker's double-tap guard (1 s)
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        boolean picker = false;
        // Drains every started intent; ones without a component are skipped, and the picker counts
        // if any class name ends in PictureSelectorActivity.
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            picker |= next.getComponent() != null && next.getComponent().getClassName().endsWith("PictureSelectorActivity");
        }
        assertTrue(picker);
    }

    /**
     * On the home screen's Mine tab, drags the page up until the grid tile with this icon shows
     * whole, taps it there and returns the screen it starts.
     */
    public static Intent tile(int icon) throws Exception {
        // Each call builds a fresh home screen, so earlier taps and scroll positions do not carry
        // over.
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        TestSupport.click(home.findViewById(R.id.main_radio_5));
        View[] tile = new View[1];
        assertTrue(TestSupport.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                RecyclerView grid = f instanceof MineFragment && f.getView() != null ? f.getView().findViewById(R.id.rv_list) : null;
                // Matches tiles by their icon resource; if several share it, the last match wins,
                // and findViewByPosition gives null for a tile not laid out, so waitFor keeps
                // polling.
                for (int i = 0; grid != null && i < grid.getAdapter().getItemCount(); i++) {
                    if (((MineItemAdapter) grid.getAdapter()).getData().get(i).getImageR() == icon) {
                        tile[0] = grid.getLayoutManager().findViewByPosition(i);
                    }
                }
            }
            return tile[0] != null;
        }));
        View screen = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Drags from y 400 to y 100 in 10 px steps 10 ms apart, 30 moves in all, then releases
        // 1000 ms after the last move at the same point.
        TestSupport.touch(screen, t, MotionEvent.ACTION_DOWN, 160, 400);
        for (int y = 390; y >= 100; y -= 10) {
            TestSupport.touch(screen, t += 10, MotionEvent.ACTION_MOVE, 160, y);
        }
        TestSupport.touch(screen, t += 1000, MotionEvent.ACTION_UP, 160, 100);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // The tile counts as whole only when its visible height on screen equals its full height.
        assertTrue(tile[0].getGlobalVisibleRect(seen) && seen.height() == tile[0].getHeight());
        TestSupport.touch(screen, t += 1000, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY());
        TestSupport.touch(screen, t + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY());
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when the tap started no screen.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Hosts the Mine tab as the home screen does: the host takes the region picker's replies. */
    public static class Host extends AppCompatActivity implements PickCityUtil.pickCityListener {
        /**
         * The region picker's replies are accepted and ignored; the tests only need the host to
         * implement the listener.
         */
        public void pickCityData(String p, String pId, String c, String cId, String a, String aId) {
        }

        public void pickCityDataGrade(String str, String gradeCash, String gradeId) {
        }

        public void pickCityDataDiss() {
        }
    }
}
