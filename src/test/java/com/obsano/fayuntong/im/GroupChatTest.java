package com.obsano.fayuntong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.im.activity.ConversationActivity;
import com.obsano.fayuntong.im.activity.GroupInfoActivity;
import com.obsano.fayuntong.im.activity.GroupSetActivity;
import com.obsano.fayuntong.im.activity.SelectGroupActivity;
import com.obsano.fayuntong.main.MainActivityFaWu;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.model.CustomMessage;
import io.rong.imkit.model.ProblemMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Company group chats (B24) and the work-order cards and question menus inside them (B25). */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
        TestSupport.signedCustomer();
    }

    /**
     * Gives consent as StartActivity does (the app then sets up its SDKs and the IM kit), signs in
     * and connects the IM as the login screens do.
     */
    static void signIn(String phone, String password) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "init")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestSupport.signIn(phone, password);
        ((BaseApp) RuntimeEnvironment.getApplication()).loginIM();
    }

    /** Clears the app's one-and-a-half-second double-tap guard, which a tap in an earlier test may still hold. */
    @After
    public void clearTapGuard() throws Exception {
        java.lang.reflect.Field last = com.obsano.fayuntong.base.CCBaseActivity.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    static void tap(Activity a, int id) throws Exception {
        new GroupChatTest().clearTapGuard();
        TestSupport.click(a.findViewById(id));
    }

    static List<String> texts(Activity a) {
        return TestSupport.texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    @Test
    public void stewardCreatesAGroupChatsInItAndOpensItsInfo() throws Exception {
        signIn("19088888888", "fy888888");
        // The legal department's list of group chats starts group creation from its title's "+".
        MainActivityFaWu groups = Robolectric.buildActivity(MainActivityFaWu.class).setup().get();
        tap(groups, R.id.btn_more);
        SelectGroupActivity select = next(groups, SelectGroupActivity.class);
        ListView list = select.findViewById(R.id.rc_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        list.getAdapter().getView(0, null, list).findViewById(R.id.select).performClick();
        tap(select, R.id.tv_sure);

        GroupSetActivity set = next(select, GroupSetActivity.class);
        ((EditText) set.findViewById(R.id.et_username)).setText("合同审查群");
        tap(set, R.id.btn_submit);
        ConversationActivity chat = next(set, ConversationActivity.class);
        String groupId = chat.getIntent().getStringExtra("targetId");
        assertTrue(texts(chat).contains("合同审查群"));

        ((EditText) chat.findViewById(io.rong.imkit.R.id.rc_input_editor)).setText("请审查这份合同");
        chat.findViewById(io.rong.imkit.R.id.rc_send_button).performClick();
        RecyclerView messages = chat.findViewById(io.rong.imkit.R.id.rc_message_list);
        assertTrue(TestSupport.waitFor(() -> texts(chat).contains("请审查这份合同")));
        List<Message> stored = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, groupId);
        assertEquals("FYuser19088888888", stored.get(stored.size() - 1).getSenderUserId());

        ((io.rong.imkit.widget.TitleBar) chat.findViewById(io.rong.imkit.R.id.rc_title_bar)).getRightView().performClick();
        GroupInfoActivity info = next(chat, GroupInfoActivity.class);
        assertTrue(TestSupport.waitFor(() -> "合同审查群".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString())));
        RecyclerView members = info.findViewById(R.id.rv_list);
        assertEquals(4, members.getAdapter().getItemCount());
    }

    /** Delivers a message from another member into a group, as the IM cloud does with the server's messages. */
    static void push(String groupId, String fromImId, MessageContent content, HashMap<String, String> expansion) {
        Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, content);
        message.setSenderUserId(fromImId);
        message.setExpansion(expansion);
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }

    static String history(String groupId, String keyword) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/group/history?pageNum=1&pageSize=20&groupId="
                + groupId + "&content=" + URLEncoder.encode(keyword, "UTF-8")).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String api(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void customerSeesAWorkOrderCardAndAsksFromTheQuestionMenu() throws Exception {
        signIn("19088888888", "fy888888");
        api("POST", "/app/task/start", "{\"processId\":\"1\",\"customerId\":\"3\",\"businessName\":\"劳动合同审查\"}");
        String instanceId = new org.json.JSONObject(api("GET", "/app/task/list?pageNum=1&pageSize=10&groupChatId=51", null))
                .getJSONArray("rows").getJSONObject(0).getString("instanceId");
        api("GET", "/app/message/readAll", null);
        signIn("13800000001", "fy123456");
        ImagePreview.getInstance().setContext(RuntimeEnvironment.getApplication()).setSendToken(MyPreferenceManager.getString("imId", ""))
                .setMineToken(MyPreferenceManager.getString("token", "")).setUserType(MyPreferenceManager.getString("name", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", "group51");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();

        HashMap<String, String> card = new HashMap<>();
        card.put("businessName", "劳动合同审查");
        card.put("processName", "合同审查");
        card.put("customerType", "2");
        card.put("companyName", "示例企业");
        card.put("status", "处理中");
        card.put("instanceId", instanceId);
        push("group51", "FYuser19088888888", CustomMessage.obtain("劳动合同审查", "处理中", "法务管家"), card);
        HashMap<String, String> menu = new HashMap<>();
        menu.put("questionId", "11");
        menu.put("questionContent", "劳动用工常见问题");
        menu.put("questionList", "[{\"detailId\":\"21\",\"detailContent\":\"公司拖欠工资怎么办？\"}]");
        push("group51", "FYuser19088888888", ProblemMessage.obtain("劳动用工常见问题"), menu);
        assertTrue(TestSupport.waitFor(() -> texts(chat).contains("劳动合同审查") && texts(chat).contains("公司拖欠工资怎么办？")));

        RecyclerView entries = chat.findViewById(io.rong.imkit.R.id.ry_problem_list);
        entries.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(TestSupport.waitFor(() -> {
            try {
                return history("group51", "劳动争议仲裁").contains("法务管家");
            } catch (Exception e) {
                return false;
            }
        }));
        List<Message> stored = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "group51");
        assertEquals("公司拖欠工资怎么办？", ((io.rong.message.TextMessage) stored.get(stored.size() - 1).getContent()).getContent());

        chat.findViewById(io.rong.imkit.R.id.tv_status).performClick();
        Intent[] detail = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (detail[0] = shadowOf(chat).getNextStartedActivity()) != null));
        assertEquals("com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity", detail[0].getComponent().getClassName());
        assertEquals(instanceId, detail[0].getStringExtra("instanceId"));
        Activity order = Robolectric.buildActivity(GongdanDetaiOtherActivity.class, detail[0]).setup().get();
        assertTrue(TestSupport.waitFor(() -> texts(order).contains("13800000001")));
    }

    @Test
    public void memberRemarksTheGroupAndSearchesItsHistory() throws Exception {
        signIn("19088888888", "fy888888");
        FaServer.groupMessage("group51", "FYuser13800000001", "RC:TxtMsg", "{\"content\":\"合同什么时候能审完\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("target_id", "group51").putExtra("conversation_type", Conversation.ConversationType.GROUP);
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        assertTrue(TestSupport.waitFor(() -> texts(info).contains("示例企业法务服务群")));

        tap(info, R.id.ll_remark);
        Activity remark = next(info, com.obsano.fayuntong.im.activity.GroupSetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_username)).setText("重点客户");
        tap(remark, R.id.btn_submit);
        assertTrue(TestSupport.waitFor(remark::isFinishing));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(TestSupport.waitFor(() -> "重点客户".equals(((TextView) info.findViewById(R.id.tv_remark)).getText().toString())));

        tap(info, R.id.ll_jilu);
        Activity records = next(info, com.obsano.fayuntong.im.activity.ChatRecordDetailActivity.class);
        ((EditText) records.findViewById(R.id.et_content)).setText("审完");
        records.findViewById(R.id.img_search).performClick();
        assertTrue(TestSupport.waitFor(() -> texts(records).contains("示例企业") && texts(records).contains("合同什么时候能审完")));
    }
}
