/*
 * Base activity that hosts each subclass layout inside a ViewFlipper below a shared title bar,
 * with a transparent status bar and the context from RongConfigurationManager. onCreate must run
 * first, because it sets the base layout and looks up mTitleBar and mContentView. The overridden
 * setContentView then adds the subclass view into mContentView instead of replacing the window
 * content. initConversationIdentifier rebuilds the conversation from the intent extras.
 */
package io.rong.imkit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.obsano.fayuntong.util.StatusBar;

import io.rong.imkit.R;
import io.rong.imkit.picture.tools.ToastUtils;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.utils.language.RongConfigurationManager;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.Locale;

public class RongBaseTestActivity extends AppCompatActivity {

    protected ViewFlipper mContentView;
    protected TitleBar mTitleBar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                RongConfigurationManager.getInstance().getConfigurationContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any layout is set.
        RongUtils.fixAndroid8ActivityCrash(this);
        super.onCreate(savedInstanceState);
        // Calls super.setContentView directly because this class's own override adds into
        // mContentView, which is still null here.
        super.setContentView(R.layout.base_activity_test_layout);
        StatusBar statusBarInstance = new StatusBar(this);
        statusBarInstance.setColor(R.color.transparent);
        mTitleBar = findViewById(io.rong.imkit.R.id.rc_title_bar);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mContentView = findViewById(io.rong.imkit.R.id.rc_base_container);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the root's own layout params are dropped and the
        // match-parent, weight 1 params below are used instead.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1);
        // Each call adds one more child to the flipper; earlier children are not removed.
        mContentView.addView(view, params);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // An incompatible result only adds a toast here, and the result is forwarded to super in
        // every case.
        if (PermissionCheckUtil.checkPermissionResultIncompatible(permissions, grantResults)) {
          ToastUtils.s(this,getString(io.rong.imkit.R.string.rc_permission_request_failed));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void initStatusBar(int statusBarColor) {
        StatusBar statusBarInstance = new StatusBar(this);
        statusBarInstance.setColor(statusBarColor);
    }

    /**
     * Prefers the parcelable ConversationIdentifier extra. If that extra is absent or null, builds
     * the identifier from the ConversationType string and the targetId extra, with an empty third
     * argument. The type is upper-cased with Locale.US so that it matches enum constant names. For
     * example, "private" and "u1" call valueOf("PRIVATE") with target "u1".
     */
    public ConversationIdentifier initConversationIdentifier() {
        Intent intent = getIntent();
        if (intent.hasExtra("ConversationIdentifier")) {
            ConversationIdentifier conversationIdentifier =
                    intent.getParcelableExtra("ConversationIdentifier");
            if (conversationIdentifier != null) {
                return conversationIdentifier;
            }
        }
        return ConversationIdentifier.obtain(
                Conversation.ConversationType.valueOf(
                        intent.getStringExtra("ConversationType").toUpperCase(Locale.US)),
                intent.getStringExtra("targetId"),
                "");
    }
}
