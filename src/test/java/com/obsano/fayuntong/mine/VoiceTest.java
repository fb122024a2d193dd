/*
 * A Robolectric test opens VoicePlayActivity, taps the second of its six voice rows and checks the
 * choice is stored under the "voice" preference key. It uses no sign-in and no server.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.util.MyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the text-to-speech voice keeps the choice, though no speech engine is present. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    @Test
    public void chosenVoiceIsKept() throws Exception {
        VoicePlayActivity a = MineRecordsTest.open(VoicePlayActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // At least two laid-out children are needed before getChildAt(1) can be tapped.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 6 && rv.getChildCount() > 1));
        MineRecordsTest.tap(rv.getChildAt(1));
        // Row 1 must store "xiaogang", whether or not any speech engine could play it.
        assertEquals("xiaogang", MyPreferenceManager.getString("voice", ""));
    }
}
