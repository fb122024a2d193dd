// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.utils;

import java.text.Collator;
import java.util.Locale;

/**
 * Spells a name for sorting by its letters: Latin letters stay (lower case), and each Chinese
 * character becomes the initial of its pinyin, found by the Chinese collation order.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    /** The first character, in pinyin order, of each initial below. */
    private static final String BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String INITIALS = "abcdefghjklmnopqrstwxyz";
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder spelled = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 0x4e00 && c <= 0x9fa5) {
                spelled.append(initial(c));
            } else {
                spelled.append(Character.toLowerCase(c));
            }
        }
        return spelled.toString();
    }

    private char initial(char c) {
        for (int i = BOUNDS.length() - 1; i >= 0; i--) {
            if (collator.compare(String.valueOf(c), String.valueOf(BOUNDS.charAt(i))) >= 0) {
                return INITIALS.charAt(i);
            }
        }
        return c;
    }
}
