// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts "@name " into the input of the open conversation and remembers whom the next text
 * message mentions (user id "-1" means everybody).
 */
public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private final List<String> mentioned = new ArrayList<>();
    private EditText editor;

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void mentionMember(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        mentioned.add(userInfo.getUserId());
        if (editor != null) {
            editor.getText().insert(editor.getSelectionStart() < 0 ? editor.length() : editor.getSelectionStart(),
                    "@" + userInfo.getName() + " ");
        }
    }

    /** The input the mentions go into; null when the conversation closes. */
    public void attach(EditText editor) {
        this.editor = editor;
        mentioned.clear();
    }

    /** Whom the message being sent mentions, or null; clears the list. */
    public MentionedInfo takeMentionedInfo() {
        if (mentioned.isEmpty()) {
            return null;
        }
        MentionedInfo info = mentioned.contains("-1")
                ? new MentionedInfo(MentionedInfo.MentionedType.ALL, null)
                : new MentionedInfo(MentionedInfo.MentionedType.PART, new ArrayList<>(mentioned));
        mentioned.clear();
        return info;
    }
}
