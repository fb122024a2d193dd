package com.obsano.fayuntong.im.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.im.PokeExtensionModule;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.RongIMClient;

/**
 * 新消息提醒: the new-message notification settings SettingActivity opens. Each row's switch shows
 * an IM setting once the IM client has told it, then sets it there: new-message notices, their
 * content, night quiet hours, and the poke entry of the chats' plus panel, whose choice is saved
 * for IMManager to read at the next start.
 */
public class NewMessageRemindActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_remind);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText("新消息提醒");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        RongIMClient im = RongIMClient.getInstance();
        im.getPushReceiveStatus(new Row(R.id.siv_notice) {
            @Override
            void set(boolean on) {
                im.setPushReceiveStatus(on, null);
            }
        });
        im.getPushContentShowStatus(new Row(R.id.siv_detail) {
            @Override
            void set(boolean on) {
                im.setPushContentShowStatus(on, null);
            }
        });
        Row quiet = new Row(R.id.siv_remind) {
            @Override
            void set(boolean on) {
                if (on) {
                    im.setNotificationQuietHours("22:00:00", 600, null);
                } else {
                    im.removeNotificationQuietHours(null);
                }
            }
        };
        im.getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                quiet.onSuccess(spanMinutes > 0);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                quiet.onError(errorCode);
            }
        });
        new Row(R.id.siv_poke) {
            @Override
            void set(boolean on) {
                if (on) {
                    RongExtensionManager.getInstance().registerExtensionModule(new PokeExtensionModule());
                } else {
                    RongExtensionManager.getInstance().unregisterExtensionModule(poke());
                }
                MyPreferenceManager.commitString("poke", on ? "1" : "0");
            }
        }.onSuccess(poke() != null);
    }

    /** The poke entry's module while the chats' plus panel has it, else null. */
    private static IExtensionModule poke() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            if (module instanceof PokeExtensionModule) {
                return module;
            }
        }
        return null;
    }

    /** A row's switch: it shows the setting once known, then each flip sets it. */
    private abstract class Row extends RongIMClient.ResultCallback<Boolean> {
        private final Switch button;

        Row(int id) {
            button = (Switch) ((ViewGroup) findViewById(id)).getChildAt(0);
        }

        abstract void set(boolean on);

        @Override
        public void onSuccess(Boolean on) {
            button.setChecked(on);
            button.setEnabled(true);
            button.setOnCheckedChangeListener((view, checked) -> set(checked));
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            toast("消息服务未连接，暂不能设置");
        }
    }
}
