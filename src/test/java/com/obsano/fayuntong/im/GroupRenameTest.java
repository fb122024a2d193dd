/*
 * Checks, under Robolectric against a local FaServer, that a group's creator can rename it from
 * the group's info screen. The test signs in, creates a group through the API and opens
 * GroupInfoActivity on it. It then taps the name row to reach GroupSetNameActivity, submits a new
 * name and hands the result back, so the info screen shows the new name. The helpers signIn, api,
 * tap, texts and next come from GroupChatTest, and the API call runs only after the sign-in.
 */
package com.obsano.fayuntong.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.im.activity.GroupInfoActivity;
import com.obsano.fayuntong.im.activity.GroupSetNameActivity;

import fayuntong.server.FaServer;

import io.rong.imlib.model.Conversation;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin of a group renames it from the group's info. */
@RunWith(RobolectricTestRunner.class)
public class GroupRenameTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class; the port it returns is not used here.
        FaServer.start(0);
    }

    @Test
    public void adminRenamesTheGroup() throws Exception {
        GroupChatTest.signIn("19088888888", "fy888888");
        // Creates the group with one other member through the API and reads its imGroupId from the
        // response's data object; the info screen is opened on that id.
        String groupId = new JSONObject(GroupChatTest.api("POST", "/app/group", "{\"name\":\"合同审查群\",\"avatar\":\"\","
                + "\"groupChatMemberList\":[{\"imUserId\":\"FYuser19077777777\"}]}")).getJSONObject("data").getString("imGroupId");
        // The target_id and conversation_type extras tell GroupInfoActivity which group to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("target_id", groupId).putExtra("conversation_type", Conversation.ConversationType.GROUP);
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        // Waiting for the created name to appear makes sure the group has loaded before the name
        // row is tapped.
        assertTrue(TestSupport.waitFor(() -> GroupChatTest.texts(info).contains("合同审查群")));

        GroupChatTest.tap(info, R.id.ll_nick);
        Activity name = GroupChatTest.next(info, GroupSetNameActivity.class);
        ((EditText) name.findViewById(R.id.et_username)).setText("劳动合同审查群");
        GroupChatTest.tap(name, R.id.btn_submit);
        assertTrue(TestSupport.waitFor(name::isFinishing));
        // Robolectric does not deliver a started-for-result screen's answer by itself, so the test
        // hands RESULT_OK back to the info screen with the intent it started; only then is tv_name
        // expected to change.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(TestSupport.waitFor(() -> "劳动合同审查群".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString())));
    }
}
