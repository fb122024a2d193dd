/*
 * Robolectric tests of company group chats built on the Rong IM kit, run against a local FaServer
 * and its seeded group group51. They cover creating a group and messaging in it, a work-order card
 * and question menus in the chat, removing a member, remarking the group, the avatar picker,
 * record lists and voice playback. signIn replays the app's consent broadcast before signing in
 * and connecting the IM. tap, tapTile and an after-test hook clear the app's double-tap guard, and
 * next waits for a screen start. api calls the server directly with the signed-in token, and send
 * and sendMenu post messages through the IM kit and wait for success.
 */
package com.obsano.fayuntong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.im.activity.ChatRecordDetailActivity;
import com.obsano.fayuntong.im.activity.ConversationActivity;
import com.obsano.fayuntong.im.activity.GroupInfoActivity;
import com.obsano.fayuntong.im.activity.GroupSetActivity;
import com.obsano.fayuntong.im.activity.OldRecordListActivity;
import com.obsano.fayuntong.im.activity.SelectGroupActivity;
import com.obsano.fayuntong.im.activity.SelectRemoveActivity;
import com.obsano.fayuntong.main.MainActivityFaWu;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.model.ProblemMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Company group chats and the work-order cards and question menus inside them. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /**
     * Starts the server and seeds the signed customer once for the class.
     */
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
        // The broadcast is limited to the app's package and the looper is drained straight after,
        // so the receiver has handled it before the sign-in.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "init")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestSupport.signIn(phone, password);
        ((BaseApp) RuntimeEnvironment.getApplication()).loginIM();
    }

    /** Clears the app's one-and-a-half-second double-tap guard, which a tap in an earlier test may still hold. */
    @After
    public void clearTapGuard() throws Exception {
        // lastClickTime is a static field of CCBaseActivity, set reflectively with a null target.
        // With 0 stored, the next tap counts as the first rather than a repeat within the guard.
        java.lang.reflect.Field last = com.obsano.fayuntong.base.CCBaseActivity.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    static void tap(Activity a, int id) throws Exception {
        // The guard is static, so a throwaway instance clears it before every tap made through
        // this helper.
        new GroupChatTest().clearTapGuard();
        TestSupport.click(a.findViewById(id));
    }

    /**
     * Collects texts from the whole window, title bars included, in the order TestSupport.texts
     * walks the views.
     */
    static List<String> texts(Activity a) {
        return TestSupport.texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Clicks every laid-out tile whose texts contain the string, not just the first; the guard is
     * cleared once before the loop.
     */
    static void tapTile(RecyclerView tiles, String text) throws Exception {
        new GroupChatTest().clearTapGuard();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (TestSupport.texts(tiles.getChildAt(i), new ArrayList<>()).contains(text)) tiles.getChildAt(i).performClick();
        }
    }

    /**
     * Each poll consumes the next queued start, so the one that ends the wait is kept in the array
     * for the class check and the build. Unlike the work-order tests' next, this one waits.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    @Test
    public void stewardsGroupMessagesReachTheLawyerAndHistorySearch() throws Exception {
        signIn("19088888888", "fy888888");
        // The legal department's list of group chats starts group creation from its title's "+".
        MainActivityFaWu groups = Robolectric.buildActivity(MainActivityFaWu.class).setup().get();
        tap(groups, R.id.btn_more);
        SelectGroupActivity select = next(groups, SelectGroupActivity.class);
        ListView list = select.findViewById(R.id.rc_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        // Ticks the box in a fresh, unattached row for position 0, which reaches only a listener
        // the adapter set on it.
        list.getAdapter().getView(0, null, list).findViewById(R.id.select).performClick();
        tap(select, R.id.tv_sure);

        GroupSetActivity set = next(select, GroupSetActivity.class);
        ((EditText) set.findViewById(R.id.et_username)).setText("合同审查群");
        tap(set, R.id.btn_submit);
        ConversationActivity chat = next(set, ConversationActivity.class);
        List<String> sent = Arrays.asList("请审查这份合同", "明天下午前给意见");
        for (String text : sent) {
            ((EditText) chat.findViewById(io.rong.imkit.R.id.rc_input_editor)).setText(text);
            chat.findViewById(io.rong.imkit.R.id.rc_send_button).performClick();
        }
        assertTrue(TestSupport.waitFor(() -> texts(chat).containsAll(sent)));

        // The lawyer signs in: the new group is listed with his two unread messages, and opens on both.
        signIn("19077777777", "fy777777");
        MainActivityFaWu lawyers = Robolectric.buildActivity(MainActivityFaWu.class).setup().get();
        // indexOfSubList needs the three texts next to each other in view order: the group name,
        // the unread count 2 for the two sent messages, then the last message.
        assertTrue(TestSupport.waitFor(() -> Collections.indexOfSubList(texts(lawyers), Arrays.asList("合同审查群", "2", "明天下午前给意见")) >= 0));
        RecyclerView rows = lawyers.findViewById(io.rong.imkit.R.id.rc_conversation_entries);
        // Clicks each laid-out conversation row naming the group; next then asserts that a
        // conversation screen was started.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestSupport.texts(rows.getChildAt(i), new ArrayList<>()).contains("合同审查群")) rows.getChildAt(i).performClick();
        }
        ConversationActivity read = next(lawyers, ConversationActivity.class);
        assertTrue(TestSupport.waitFor(() -> texts(read).containsAll(sent) && texts(read).contains("合同审查群")));

        ((io.rong.imkit.widget.TitleBar) read.findViewById(io.rong.imkit.R.id.rc_title_bar)).getRightView().performClick();
        // The title bar's right view, tapped just before, opens the group's info.
        GroupInfoActivity info = next(read, GroupInfoActivity.class);
        assertTrue(TestSupport.waitFor(() -> "合同审查群".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString())));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        tap(info, R.id.ll_jilu);
        Activity records = next(info, ChatRecordDetailActivity.class);
        // Each sent text is searched for separately and must appear in the results.
        for (String text : sent) {
            ((EditText) records.findViewById(R.id.et_content)).setText(text);
            records.findViewById(R.id.img_search).performClick();
            assertTrue(TestSupport.waitFor(() -> texts(records).contains(text)));
        }
    }

    /**
     * Calls the server directly with HttpURLConnection, sending the token the sign-in stored under
     * token as a bearer header, so the request acts as the signed-in account. A body is written as
     * UTF-8 JSON only when json is non-null. The reply is read as UTF-8, and an error status makes
     * getInputStream throw instead of returning.
     */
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
    public void customerSeesASyncedWorkOrderCardAndTheAnswerToAMenuQuestion() throws Exception {
        signIn("19088888888", "fy888888");
        // Starts an order with only process, customer and business name. The list filtered by
        // groupChatId 51 then yields its instanceId as the first row.
        api("POST", "/app/task/start", "{\"processId\":\"1\",\"customerId\":\"3\",\"businessName\":\"劳动合同审查\"}");
        String instanceId = new org.json.JSONObject(api("GET", "/app/task/list?pageNum=1&pageSize=10&groupChatId=51", null))
                .getJSONArray("rows").getJSONObject(0).getString("instanceId");
        // Syncing the order to its group chat posts the card the customer looks for below.
        api("POST", "/app/task/syncGroupChat", "{\"instanceId\":\"" + instanceId + "\"}");
        api("GET", "/app/message/readAll", null);
        signIn("13800000001", "fy123456");
        // Fills the IM kit's ImagePreview singleton from the values the customer's sign-in stored,
        // before the conversation opens.
        ImagePreview.getInstance().setContext(RuntimeEnvironment.getApplication()).setSendToken(MyPreferenceManager.getString("imId", ""))
                .setMineToken(MyPreferenceManager.getString("token", "")).setUserType(MyPreferenceManager.getString("name", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", "group51");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        // The steward's card (name, customer type and company, status), and above it the group's question menu.
        assertTrue(TestSupport.waitFor(() -> texts(chat).containsAll(Arrays.asList("劳动合同审查", "企业主体：", "示例科技有限公司", "处理中"))));
        RecyclerView messages = chat.findViewById(io.rong.imkit.R.id.rc_message_list);
        // Scrolls to the top again on every poll until the group's earliest menu, which holds this
        // question, is bound.
        assertTrue(TestSupport.waitFor(() -> {
            messages.scrollToPosition(0);
            return texts(chat).contains("公司拖欠工资怎么办？");
        }));

        RecyclerView entries = chat.findViewById(io.rong.imkit.R.id.ry_problem_list);
        // Taps the first entry of the menu list by adapter position; the answer is matched by its
        // start only.
        entries.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(TestSupport.waitFor(() -> texts(chat).stream().anyMatch(t -> t.startsWith("可以先与用人单位协商"))));

        // The card's status opens the order's detail, and the started intent must carry the same
        // instanceId the list returned.
        chat.findViewById(io.rong.imkit.R.id.tv_status).performClick();
        Intent[] detail = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (detail[0] = shadowOf(chat).getNextStartedActivity()) != null));
        assertEquals("com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity", detail[0].getComponent().getClassName());
        assertEquals(instanceId, detail[0].getStringExtra("instanceId"));
        // The detail is built from that intent and waited on until it shows the customer's login
        // number.
        Activity order = Robolectric.buildActivity(GongdanDetaiOtherActivity.class, detail[0]).setup().get();
        assertTrue(TestSupport.waitFor(() -> texts(order).contains("13800000001")));
    }

    /** As the group's admin (signed in), sends a question menu into the seeded group: its entries travel in the expansion. */
    static void sendMenu(String title, String... entries) throws Exception {
        // Entries get detailIds from 90 upward in order. For two entries the list is [{detailId
        // 90, first}, {detailId 91, second}], serialised into the questionList string.
        org.json.JSONArray list = new org.json.JSONArray();
        for (int i = 0; i < entries.length; i++) {
            list.put(new org.json.JSONObject().put("detailId", String.valueOf(90 + i)).put("detailContent", entries[i]));
        }
        HashMap<String, String> expansion = new HashMap<>();
        expansion.put("questionId", "9");
        expansion.put("questionContent", title);
        expansion.put("questionList", list.toString());
        // The content carries only the title; the entries reach receivers through the expansion
        // map set on the message.
        Message menu = Message.obtain("group51", Conversation.ConversationType.GROUP, ProblemMessage.obtain(title));
        menu.setExpansion(expansion);
        send(menu);
    }

    /** Sends a message into its conversation and waits until it is sent. */
    static void send(Message message) throws Exception {
        // Only onSuccess sets the flag, so an error, or an attach without success, leaves it false
        // and the wait ends in a failed assertion.
        boolean[] sent = new boolean[1];
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                sent[0] = true;
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
        assertTrue(TestSupport.waitFor(() -> sent[0]));
    }

    /** Each question menu in view: its title and the entries its list draws (every position of its adapter, bound). */
    @SuppressWarnings("unchecked")
    static List<List<String>> menus(RecyclerView messages) {
        // Walks the laid-out message rows. A row with a ry_problem_list is a menu, listed as its
        // tv_name title followed by every entry text.
        List<List<String>> menus = new ArrayList<>();
        for (int i = 0; i < messages.getChildCount(); i++) {
            RecyclerView entries = messages.getChildAt(i).findViewById(io.rong.imkit.R.id.ry_problem_list);
            if (entries != null) {
                List<String> menu = new ArrayList<>();
                menu.add(((TextView) messages.getChildAt(i).findViewById(io.rong.imkit.R.id.tv_name)).getText().toString());
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) entries.getAdapter();
                for (int j = 0; j < adapter.getItemCount(); j++) {
                    // Each position is bound into a new holder straight from the adapter, so
                    // entries the inner list has not laid out are read too.
                    RecyclerView.ViewHolder entry = adapter.createViewHolder(entries, adapter.getItemViewType(j));
                    adapter.bindViewHolder(entry, j);
                    TestSupport.texts(entry.itemView, menu);
                }
                menus.add(menu);
            }
        }
        return menus;
    }

    @Test
    public void twoQuestionMenusInViewEachKeepTheirOwnEntries() throws Exception {
        signIn("19088888888", "fy888888");
        sendMenu("合同纠纷常见问题", "合同到期不续签有补偿吗？", "口头约定有效吗？");
        sendMenu("婚姻家事常见问题", "离婚财产如何分割？");
        signIn("13800000001", "fy123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", "group51");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        RecyclerView messages = chat.findViewById(io.rong.imkit.R.id.rc_message_list);
        assertTrue(TestSupport.waitFor(() -> texts(chat).contains("离婚财产如何分割？")));
        // The customer scrolls up to the group's first menu and back down to the two new ones.
        assertTrue(TestSupport.waitFor(() -> {
            // Scrolling to the top binds the seeded menu, so the rows shown on the way back down
            // may be reused ones.
            messages.scrollToPosition(0);
            return texts(chat).contains("公司拖欠工资怎么办？");
        }));
        messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
        assertTrue(TestSupport.waitFor(() -> texts(chat).contains("离婚财产如何分割？")));
        // After the round trip, each menu must list only its own entries in order; entries carried
        // over from a reused row would break the equality.
        assertEquals(Arrays.asList(Arrays.asList("合同纠纷常见问题", "合同到期不续签有补偿吗？", "口头约定有效吗？"),
                Arrays.asList("婚姻家事常见问题", "离婚财产如何分割？")), menus(messages));
    }

    /** The steward, the seeded group's admin, signs in and opens its info. */
    static GroupInfoActivity stewardsGroupInfo() throws Exception {
        // Opens the info screen directly with the target_id and conversation_type extras for the
        // seeded group, after the steward signs in.
        signIn("19088888888", "fy888888");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("target_id", "group51").putExtra("conversation_type", Conversation.ConversationType.GROUP);
        return Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
    }

    @Test
    public void adminRemovesAMemberAndTheOthersSeeIt() throws Exception {
        GroupInfoActivity info = stewardsGroupInfo();
        RecyclerView tiles = info.findViewById(R.id.rv_list);
        // The admin sees the three members, then his add and remove tiles; the customer is not offered for removal.
        assertTrue(TestSupport.waitFor(() -> tiles.getChildCount() == 5));
        tapTile(tiles, "移除");
        SelectRemoveActivity remove = next(info, SelectRemoveActivity.class);
        ListView list = remove.findViewById(R.id.rc_list);
        // Only one member is offered for removal, the 专职律师.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("专职律师", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.rc_user_name)).getText().toString());
        list.getAdapter().getView(0, null, list).findViewById(R.id.select).performClick();
        tap(remove, R.id.tv_sure);
        assertTrue(TestSupport.waitFor(remove::isFinishing));
        // The remove screen was built on its own, so its result is not passed back. The request
        // info started is answered by hand so that info reloads its members.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // Both the tile count and the member's name must change.
        assertTrue(TestSupport.waitFor(() -> tiles.getChildCount() == 4 && !texts(info).contains("专职律师")));
        // The company customer's profile names his company.
        tapTile(tiles, "示例企业");
        Activity profile = next(info, com.obsano.fayuntong.im.activity.UserInfoDetailActivity.class);
        // The label and the company name must appear next to each other in view order.
        assertTrue(TestSupport.waitFor(() -> Collections.indexOfSubList(texts(profile), Arrays.asList("企业名称", "示例科技有限公司")) >= 0));

        // The customer, another member, is told in the group.
        signIn("13800000001", "fy123456");
        Intent group = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", "group51");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, group).setup().get();
        // The removal shows in the group as a notice naming the removed member.
        assertTrue(TestSupport.waitFor(() -> texts(chat).contains("专职律师被移出群聊")));
    }

    @Test
    public void memberRemarksTheGroup() throws Exception {
        GroupInfoActivity info = stewardsGroupInfo();
        // The seeded group's name appears once its info has loaded.
        assertTrue(TestSupport.waitFor(() -> texts(info).contains("示例企业法务服务群")));

        tap(info, R.id.ll_remark);
        Activity remark = next(info, com.obsano.fayuntong.im.activity.GroupSetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_username)).setText("重点客户");
        tap(remark, R.id.btn_submit);
        assertTrue(TestSupport.waitFor(remark::isFinishing));
        // As with removal, the remark screen's result is handed back by hand so info shows the new
        // remark.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(TestSupport.waitFor(() -> "重点客户".equals(((TextView) info.findViewById(R.id.tv_remark)).getText().toString())));
    }

    @Test
    public void groupAvatarTapWithTheCameraAllowedOpensOnlyThePicker() throws Exception {
        // Camera is granted before the tap, so only the picker should appear and no permission
        // explanation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The screen is built with an empty member list in the list extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSetActivity.class)
                .putExtra("list", new ArrayList<RowListBean.RowsDTO>());
        GroupSetActivity set = Robolectric.buildActivity(GroupSetActivity.class, intent).setup().get();
        tap(set, R.id.iv_setting_head);
        List<String> shown = new ArrayList<>();
        // Texts are gathered from every dialog still showing, so a dialog stacked with the picker
        // would be seen too.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) TestSupport.texts(dialog.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.contains("从相册选取"));
        assertFalse(shown.contains("权限说明"));
    }

    @Test
    public void earlierGroupsRecordsListItsTextMessages() throws Exception {
        signIn("19088888888", "fy888888");
        // Has the server post its default message into the seeded group, whose text the
        // earlier-records list must show.
        api("POST", "/app/groupChat/sendDefaultMsg/group51", null);
        // OldGroupActivity opens it with the tapped row's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldRecordListActivity.class).putExtra("id", "51");
        Activity records = Robolectric.buildActivity(OldRecordListActivity.class, intent).setup().get();
        assertTrue(TestSupport.waitFor(() -> texts(records).contains("如需其他帮助，请直接在群内留言，法务管家会尽快为您处理")));
    }

    @Test
    public void recordTabsKeepTheirGroupWhenTheScreenIsRecreated() throws Exception {
        signIn("19088888888", "fy888888");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "用工协议.pdf");
        // A one-byte file is enough: FileMessage.obtain is given its Uri, and the test only looks
        // for its name.
        Files.write(file.toPath(), new byte[]{1});
        Message message = Message.obtain("group51", Conversation.ConversationType.GROUP,
                FileMessage.obtain(RuntimeEnvironment.getApplication(), Uri.fromFile(file)));
        send(message);
        ActivityController<ChatRecordDetailActivity> records =
                Robolectric.buildActivity(ChatRecordDetailActivity.class,
                        new Intent().putExtra("id", "group51")).setup();
        // The file tab is chosen before recreation, so the rebuilt screen's file tab must still
        // list this group's file.
        records.get().findViewById(R.id.tv_file).performClick();
        // The system rebuilds the screen and its five tabs (as after a configuration change) while
        // their lists are still loading: the file tab still lists its group's file.
        records.recreate();
        // records.get() returns the rebuilt instance on each poll.
        assertTrue(TestSupport.waitFor(() -> texts(records.get()).contains("用工协议.pdf")));
    }

    /** The first view under the given one that has the id and is shown. */
    static View shown(View view, int id) {
        // Pre-order search: the view itself is checked before its children, and isShown requires
        // it and all its ancestors to be visible and attached.
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void voiceRecordsPlayOnceFetchedAndTheirPlayerIsReleasedOnLeaving() throws Exception {
        signIn("19088888888", "fy888888");
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "语音.aac");
        Files.write(clip.toPath(), new byte[]{1});
        send(Message.obtain("group51", Conversation.ConversationType.GROUP, HQVoiceMessage.obtain(Uri.fromFile(clip), 3)));
        // Each clip takes half a second to fetch from its remote url.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 500));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each player the app creates; the first one is the player driven
        // below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The chat record screen's first tab lists every message of the group.
        ActivityController<ChatRecordDetailActivity> records =
                Robolectric.buildActivity(ChatRecordDetailActivity.class, new Intent().putExtra("id", "group51")).setup();
        View[] voice = new View[1];
        // Polls for a voice row that is actually shown and keeps it in the array for the taps.
        assertTrue(TestSupport.waitFor(() -> (voice[0] = shown(records.get().getWindow().getDecorView(), R.id.ll_yuyin)) != null));
        ShadowMediaPlayer player = players.get(0);
        // The tap returns while the clip is still being fetched; a clip left meanwhile does not
        // start, and one waited for plays once it has come.
        voice[0].performClick();
        // The 500 ms preparation has not elapsed, so the player is still PREPARING when the tap
        // returns.
        assertEquals(ShadowMediaPlayer.State.PREPARING, player.getState());
        records.pause();
        // Pausing first and then letting the 500 ms pass completes preparation while the screen is
        // away, and the player must not be playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(player.isReallyPlaying());
        records.resume();
        // After resuming, a second tap and another 500 ms leave the player STARTED.
        voice[0].performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Tearing the screen down must release the player, which leaves it in the END state.
        records.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
