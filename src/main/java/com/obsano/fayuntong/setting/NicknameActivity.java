/*
 * Lets the user edit one profile field and save it to the server. Subclasses reshape the screen
 * through four hooks that onCreate and save() call: layout(), title(), key() and check(). save()
 * trims the text and validates it with check(). It then sends the stored user id plus key() mapped
 * to the value. On success it shows the reply as a toast, caches the nickname when the key is
 * "nickName" and closes; on failure the screen stays open for another try.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits one field of the user record (the nickname here; EmailActivity the e-mail). Extra "name"
 * holds the current value. The keyboard's done key or the title bar's right text saves it with a
 * PUT of USERINFO; SettingInfoActivity reloads the profile on return.
 */
public class NicknameActivity extends CCBaseActivity {

    /**
     * Assigned in onCreate before any listener that calls save() is attached, so save() can always
     * read it.
     */
    protected EditText et_username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the layout comes from a hook, each subclass layout must contain title_bar,
        // et_username and img_del. tv_num may be missing, which is why it is null-checked below.
        setContentView(layout());
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText(title());
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    save();
                }
            }
        });
        et_username = findViewById(R.id.et_username);
        final View img_del = findViewById(R.id.img_del);
        final TextView tv_num = findViewById(R.id.tv_num);
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while there is text, and keeps the counter equal to
                // the length; for example, "abc" shows 3.
                img_del.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (tv_num != null) {
                    tv_num.setText(String.valueOf(s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is registered before the initial text is set, so the clear icon and counter
        // already match the passed-in value.
        et_username.setText(getIntent().getStringExtra("name"));
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_username.setText("");
            }
        });
        // Single line plus the done action gives the keyboard a done key, which the listener below
        // turns into save().
        et_username.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et_username.setSingleLine(true);
        et_username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    save();
                }
                // Returning false lets the TextView also apply its default handling of the done
                // action.
                return false;
            }
        });
    }

    /**
     * These hooks are called each time they are used and their results are not cached;
     * EmailActivity overrides all four.
     */
    protected int layout() {
        return R.layout.activity_setting_name;
    }

    protected String title() {
        return "修改昵称";
    }

    /**
     * JSON field name sent to the server. save() also compares it with "nickName" to decide
     * whether to update the cached nick.
     */
    protected String key() {
        return "nickName";
    }

    /** Null when the value may be saved, else the message to show. */
    protected String check(String value) {
        return TextUtils.isEmpty(value) ? "请输入昵称" : null;
    }

    private void save() {
        // Trimmed first, so " Tom " is saved as "Tom" and input made only of spaces fails the
        // empty check.
        String value = et_username.getText().toString().trim();
        String error = check(value);
        if (error != null) {
            toast(error);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // The user id is read from preferences; if none is stored, an empty string is sent.
            json.put("id", MyPreferenceManager.getString("id", ""));
            json.put(key(), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        OkgoUtils.put(HttpCST.USERINFO, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                // Only the nickname key refreshes the locally cached "nick", so subclasses with
                // other keys leave it untouched.
                if (key().equals("nickName")) {
                    MyPreferenceManager.commitString("nick", value);
                }
                finish();
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
            }
        });
    }
}
