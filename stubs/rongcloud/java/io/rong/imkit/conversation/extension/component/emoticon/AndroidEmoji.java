// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableString;

/** Emoji are plain Unicode here, shown by the system font. */
public class AndroidEmoji {

    public static CharSequence ensure(String input) {
        return new SpannableString(input == null ? "" : input);
    }
}
