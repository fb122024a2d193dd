package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsano.fayuntong.NewActivity.FaWuNewActivity;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.gongdan.MineGongdanActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B26 / A18: a signed customer opens "my legal department" and its work orders from the home. */
@RunWith(RobolectricTestRunner.class)
public class FaWuDashboardTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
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
    public void dashboardShowsStewardAndOpensWorkOrders() throws Exception {
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
        // What sign-in stores for a signed company customer: user type 2, signed, no agent.
        MyPreferenceManager.commitString("name", "2");
        MyPreferenceManager.commitString("qianyue", "1");
        MyPreferenceManager.commitString("daili", "0");
        MainActivityFaWu home = Robolectric.buildActivity(MainActivityFaWu.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(4);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FaWuNewActivity.class.getName(), open.getComponent().getClassName());

        FaWuNewActivity dashboard = Robolectric.buildActivity(FaWuNewActivity.class, open).setup().get();
        TextView name = dashboard.findViewById(R.id.tv_name);
        assertTrue(TestSupport.waitFor(() -> "法务管家".equals(name.getText().toString())
                && ((TextView) dashboard.findViewById(R.id.tv_cont)).getText().toString().startsWith("已为您高效处理")));
        // A rate, such as "100%", carries one percent sign.
        assertTrue(((TextView) dashboard.findViewById(R.id.tv_num01)).getText().toString().matches("\\d+%"));

        dashboard.findViewById(R.id.tv_gongdan).performClick();
        assertTrue(TestSupport.waitFor(() -> {
            Intent next = shadowOf(dashboard).peekNextStartedActivity();
            return next != null && MineGongdanActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
