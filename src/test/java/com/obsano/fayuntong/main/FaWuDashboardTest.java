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

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed customer opens "my legal department" and its work orders from the home. */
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

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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
        // The cards name the lawyer (沟通法务) and the steward (法务主管), tagged with department and post.
        assertEquals(Arrays.asList("专职律师", "法务部", "律师"), Arrays.asList(text(dashboard, R.id.tv_goutong), text(dashboard, R.id.tv_tag01), text(dashboard, R.id.tv_tag02)));
        assertEquals(Arrays.asList("法务管家", "客户服务部", "法务管家"), Arrays.asList(text(dashboard, R.id.tv_zhuguan), text(dashboard, R.id.tv_tag03), text(dashboard, R.id.tv_tag04)));
        // A rate, such as "100%", carries one percent sign.
        assertTrue(((TextView) dashboard.findViewById(R.id.tv_num01)).getText().toString().matches("\\d+%"));

        dashboard.findViewById(R.id.tv_gongdan).performClick();
        assertTrue(TestSupport.waitFor(() -> {
            Intent next = shadowOf(dashboard).peekNextStartedActivity();
            return next != null && MineGongdanActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
