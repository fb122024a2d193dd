package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.adapter.ZiXunAdapter;
import com.obsano.fayuntong.fragment.AiHistoryTest;
import com.obsano.fayuntong.fragment.PuFaListFragment;

import fayuntong.server.FaServer;

import com.obsano.fayuntong.util.MyPreferenceManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The home's tab 1 asks the AI; the streamed answer is typed out and saved. */
@RunWith(RobolectricTestRunner.class)
public class AiZiXunTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    static JSONArray lastChat() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/ai/chat/last").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONArray("content");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /** Opens the home's tab 1 on a new conversation and asks the question there; gives back the chat's view. */
    static View ask(String question) throws Exception {
        View chat = chat();
        ((EditText) chat.findViewById(R.id.et_content)).setText(question);
        chat.findViewById(R.id.tv_send).performClick();
        return chat;
    }

    /** Opens the home's tab 1 on a new conversation; gives back the chat's view once it has loaded. */
    static View chat() throws Exception {
        TestSupport.signIn("13800000001", "fy123456");
        // A new conversation, which the screen resumes as the last one, so the answer is checked alone.
        AiHistoryTest.call("POST", "/app/ai/chat", new JSONObject());
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.main_radio_1));
        View[] chat = new View[1];
        assertTrue(TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PuFaListFragment) {
                    chat[0] = f.getChildFragmentManager().findFragmentById(R.id.fl_home_container).getView();
                }
            }
            return chat[0] != null;
        }));
        long loaded = System.currentTimeMillis() + 500;
        assertTrue(TestSupport.waitFor(() -> System.currentTimeMillis() > loaded));
        return chat[0];
    }

    @Test
    public void presetQuestionIsShownAndAsked() throws Exception {
        View chat = chat();
        RecyclerView presets = chat.findViewById(R.id.ry_style);
        View[] row = new View[1];
        assertTrue(TestSupport.waitFor(() -> {
            for (int i = 0; i < presets.getChildCount(); i++) {
                if (TestSupport.texts(presets.getChildAt(i), new ArrayList<>()).contains("借钱不还怎么起诉？")) row[0] = presets.getChildAt(i);
            }
            return row[0] != null;
        }));
        row[0].performClick();
        assertTrue(TestSupport.waitFor(() -> lastChat().length() > 0));
        assertEquals("借钱不还怎么起诉？", lastChat().getJSONObject(0).getString("content"));
    }

    @Test
    public void questionGetsStreamedAnswer() throws Exception {
        RecyclerView list = ask("公司拖欠工资怎么办？").findViewById(R.id.ry_list);
        ZiXunAdapter adapter = (ZiXunAdapter) list.getAdapter();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !(adapter.getData().size() == 2
                && "0".equals(adapter.getData().get(1).getIsSecter()) && adapter.getData().get(1).content.endsWith("建议咨询专业律师。"))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        String answer = adapter.getData().get(1).content;
        assertTrue(answer, answer.contains("劳动争议仲裁委员会"));
        assertTrue(TestSupport.texts(list.getRootView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("劳动争议仲裁委员会")));
        // Both turns are stored under the conversation: the question and the final event's text.
        assertTrue(TestSupport.waitFor(() -> lastChat().length() == 2));
        assertEquals(answer, lastChat().getJSONObject(1).getString("content"));
    }

    @Test
    public void stopEndsTheAnswerWhereItIs() throws Exception {
        RecyclerView list = ask("公司拖欠工资怎么办？").findViewById(R.id.ry_list);
        // Frames run only as the test moves the clock, so the scrolling does not type the whole answer at once.
        ShadowChoreographer.setPaused(true);
        ZiXunAdapter adapter = (ZiXunAdapter) list.getAdapter();
        // Stops as soon as the first characters are typed, while the answer is still streaming.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !(adapter.getData().size() == 2 && "1".equals(adapter.getData().get(1).getIsSecter()))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_end).performClick();
        String stopped = adapter.getData().get(1).content;
        Thread.sleep(1500); // the rest of the stream
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(stopped, adapter.getData().get(1).content);
        assertEquals("0", adapter.getData().get(1).getIsSecter());
    }
}
