/*
 * Reuses NicknameActivity's screen, save flow and request, and swaps in its own layout, title,
 * JSON key and validation. Its key is not "nickName", so a successful save leaves the cached nick
 * alone.
 */
package com.obsano.fayuntong.setting;

import android.text.TextUtils;

import com.obsano.fayuntong.R;

/**
 * Edits the e-mail address, as NicknameActivity edits the nickname.
 */
public class EmailActivity extends NicknameActivity {

    @Override
    protected int layout() {
        return R.layout.activity_setting_email;
    }

    @Override
    protected String title() {
        return "修改邮箱";
    }

    @Override
    protected String key() {
        return "email";
    }

    @Override
    protected String check(String value) {
        if (TextUtils.isEmpty(value)) {
            return "请输入邮箱";
        }
        return emailFormat(value) ? null : "邮箱格式不正确";
    }
}
