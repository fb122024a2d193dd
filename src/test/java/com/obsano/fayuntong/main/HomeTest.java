package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.PuFaListFragment;
import com.obsano.fayuntong.money.WenKuActivity;

import fayuntong.server.FaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A2: the home screen starts on the services grid; its tiles and tabs open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void homeStartsOnTheServicesGrid() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        assertTrue(shown instanceof ConversationListFragment);

        TestSupport.click(shown.getView().findViewById(R.id.ll_wenku));
        assertEquals(WenKuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.main_radio_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PuFaListFragment law = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PuFaListFragment) {
                law = f.isHidden() ? null : (PuFaListFragment) f;
            }
        }
        RecyclerView list = law.getView().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
    }
}
