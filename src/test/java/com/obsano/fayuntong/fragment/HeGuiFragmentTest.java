package com.obsano.fayuntong.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.money.ContentTest;
import com.obsano.fayuntong.money.HeGuiDetailActivity;

import fayuntong.server.FaServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The compliance checklists (B8) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HeGuiFragmentTest {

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
    public void checklistsOpenAnItem() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HeGuiFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(rv, new ArrayList<>()).contains("劳动用工合规清单")));
        ContentTest.tap(rv.getChildAt(0));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HeGuiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HG001", next.getStringExtra("id"));
    }
}
