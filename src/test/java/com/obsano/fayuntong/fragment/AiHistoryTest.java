/*
 * Checks the AI chat history against the local test server: each test signs in, seeds a
 * conversation by plain HTTP calls that carry the stored token, then drives the history and
 * conversation screens with Robolectric. A seeded conversation is one created chat plus two
 * records under its historyId, a question (source "2") and an answer (source "1") whose text sits
 * inside a JSON string. The first test opens the conversation from the history list and polls the
 * server until the follow-up question and its answer are stored. The second test checks the
 * follow-up's completion request, where the stored answer is sent as the assistant's turn.
 */
package com.obsano.fayuntong.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.activity.AiZhuLiDetailActivity;
import com.obsano.fayuntong.mine.HistoryActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;
import fayuntong.server.TestAccounts;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's AI chat history lists a past conversation; a tap opens it with its answers, and its input continues it. */
@RunWith(RobolectricTestRunner.class)
public class AiHistoryTest {

    /**
     * The port returned by FaServer.start is joined into the base URL that call() reads from the
     * system property.
     */
    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    /** A call to the server stand-in with the signed-in user's token. */
    public static JSONObject call(String method, String path, JSONObject body) throws Exception {
        // Without server() having run, the property is null and the URL becomes "null/app/...",
        // which has no protocol and throws MalformedURLException.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod(method);
        // The token exists only after TestSupport.signIn; before that the header is the bare
        // "Bearer ".
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        // A null body leaves the connection without output, as the history lookups below use it
        // with GET.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws IOException here on an error status, so a rejected call fails
        // the test; a reply that is not a JSON object throws JSONException.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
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

    @Test
    public void historyRowOpensTheConversation() throws Exception {
        TestAccounts.setMembership("13800000001", "1"); // the seed's basic plan, which other tests change
        TestSupport.signIn("13800000001", "fy123456");
        // The empty chat's historyId ties both records together and is the id the later lookups
        // and the detail screen use.
        String historyId = call("POST", "/app/ai/chat", new JSONObject()).getJSONObject("data").getString("historyId");
        call("POST", "/app/ai/chat/record", new JSONObject().put("source", "2").put("content", "试用期可以随时辞退吗？").put("historyId", historyId));
        // The answer's text is nested as sourceContent → output → text inside a JSON string, so
        // the screens must unwrap it to show it.
        call("POST", "/app/ai/chat/record", new JSONObject().put("source", "1").put("historyId", historyId)
                .put("sourceContent", new JSONObject().put("output", new JSONObject().put("text", "试用期内辞退须有法定理由。")).toString()));

        // The history screen is reached by tapping the Mine grid tile with this icon, and built
        // from the intent that tap started.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, MineFragmentTest.tile(R.mipmap.mine_22)).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(rows, new ArrayList<>()).contains("试用期可以随时辞退吗？")));

        // A down and an up 50 ms apart, 10 px inside the first row's top-left corner, reach the
        // list through its touch handling as a real tap would.
        View row = rows.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // If the tap started nothing this is null and the next line fails with
        // NullPointerException.
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(AiZhuLiDetailActivity.class.getName(), detail.getComponent().getClassName());
        AiZhuLiDetailActivity conversation = Robolectric.buildActivity(AiZhuLiDetailActivity.class, detail).setup().get();
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(conversation.getWindow().getDecorView(), new ArrayList<>()).contains("试用期内辞退须有法定理由。")));

        // Its input continues the conversation: the question and the streamed answer are stored under it.
        ((EditText) conversation.findViewById(R.id.et_content)).setText("公司拖欠工资怎么办？");
        TestSupport.click(conversation.findViewById(R.id.tv_send));
        // Polls for up to 10 s until the history holds four turns: the two seeded ones, the new
        // question and its streamed answer; each pass advances the main looper 500 ms so the
        // stream's callbacks run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && call("GET", "/app/ai/history/" + historyId, null).getJSONObject("data").getJSONArray("content").length() < 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        JSONArray turns = call("GET", "/app/ai/history/" + historyId, null).getJSONObject("data").getJSONArray("content");
        // With two seeded turns at indexes 0 and 1, the new question lands at 2 and its answer at
        // 3.
        assertEquals("公司拖欠工资怎么办？", turns.getJSONObject(2).getString("content"));
        assertTrue(turns.getJSONObject(3).getString("content").contains("劳动争议仲裁委员会"));
    }

    @Test
    public void followUpSendsTheEarlierAnswerAsAssistant() throws Exception {
        TestAccounts.setMembership("13800000001", "1");
        TestSupport.signIn("13800000001", "fy123456");
        String historyId = call("POST", "/app/ai/chat", new JSONObject()).getJSONObject("data").getString("historyId");
        call("POST", "/app/ai/chat/record", new JSONObject().put("source", "2").put("content", "试用期可以随时辞退吗？").put("historyId", historyId));
        call("POST", "/app/ai/chat/record", new JSONObject().put("source", "1").put("historyId", historyId)
                .put("sourceContent", new JSONObject().put("output", new JSONObject().put("text", "试用期内辞退须有法定理由。")).toString()));
        // Taken before the send, so the completion request the send makes shows up in this list.
        List<Map<String, Object>> asked = TestAccounts.recordCompletions();

        AiZhuLiDetailActivity conversation = Robolectric.buildActivity(AiZhuLiDetailActivity.class,
                new Intent().putExtra("id", historyId)).setup().get();
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(conversation.getWindow().getDecorView(), new ArrayList<>()).contains("试用期内辞退须有法定理由。")));
        ((EditText) conversation.findViewById(R.id.et_content)).setText("公司拖欠工资怎么办？");
        TestSupport.click(conversation.findViewById(R.id.tv_send));
        assertTrue(TestSupport.waitFor(() -> !asked.isEmpty()));

        // The earlier answer goes as the assistant's turn, between the two questions.
        String roles = "";
        // Each message becomes "role:content\n"; the three messages sent give the three-line
        // string below.
        for (Object m : (List<?>) asked.get(0).get("messages")) roles += ((Map<?, ?>) m).get("role") + ":" + ((Map<?, ?>) m).get("content") + "\n";
        assertEquals("user:试用期可以随时辞退吗？\nassistant:试用期内辞退须有法定理由。\nuser:公司拖欠工资怎么办？\n", roles);
    }
}
