/*
 * Writes a decimal amount in the capital numerals used on Chinese financial documents. toChinese
 * parses the text, rounds it to two places and splits the cents into yuan, jiao and fen. It passes
 * the yuan to integerPart, which writes them in groups of four digits (units, 万, 亿) and adds 零
 * where places are skipped.
 */
package com.obsano.fayuntong.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount of money in Chinese capital numerals, e.g. "1234.56" gives
 * 壹仟贰佰叁拾肆元伍角陆分 and "100" gives 壹佰元整.
 */
public class ConvertUpMoney {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] PLACES = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿"};

    /**
     * Rounded to fen; "" when the text is not a number or too large.
     */
    public static String toChinese(String amount) {
        BigDecimal money;
        long cents;
        try {
            money = new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP);
            // longValueExact throws when the cents don't fit in a long. Like a parse error or a
            // null amount, that exception is caught below.
            cents = money.abs().movePointRight(2).longValueExact();
        } catch (Exception e) {
            return "";
        }
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        // Three group names reach only 亿, so amounts of 10^12 yuan and above would need another
        // unit and are refused.
        if (yuan >= 1000000000000L) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (money.signum() < 0) {
            sb.append("负");
        }
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        // For example, "0" or "0.001" (which rounds to zero) gives 零元整.
        if (jiao == 0 && fen == 0) {
            return yuan == 0 ? "零元整" : sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            // Zero jiao with nonzero fen after whole yuan needs a 零; for example, 10.05 gives
            // 壹拾元零伍分, while 0.05 gives just 伍分.
            sb.append("零");
        }
        if (fen > 0) {
            sb.append(DIGITS[fen]).append("分");
        }
        return sb.toString();
    }

    private static String integerPart(long yuan) {
        int[] groups = new int[GROUPS.length];
        int top = 0;
        // Splits the number into base-10000 groups, lowest first, and top ends as the highest
        // group's index; for example, 100010000 gives groups [0, 1, 1] and top 2.
        for (int i = 0; yuan > 0; i++) {
            groups[i] = (int) (yuan % 10000);
            yuan /= 10000;
            top = i;
        }
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = top; i >= 0; i--) {
            int g = groups[i];
            // An empty group means a 零 is owed, but only if something was already written, so a
            // leading empty group adds nothing.
            if (g == 0) {
                zero = sb.length() > 0;
                continue;
            }
            // A group under 1000 that follows a higher group starts with a gap, which one 零 fills;
            // for example, 10005 gives 壹万零伍 and 100010000 gives 壹亿零壹万.
            if (zero || (sb.length() > 0 && g < 1000)) {
                sb.append("零");
            }
            zero = false;
            boolean gap = false;
            for (int p = 3; p >= 0; p--) {
                int d = g / (int) Math.pow(10, p) % 10;
                if (d == 0) {
                    gap = true;
                    continue;
                }
                // Inner zeros become a single 零 before the next nonzero digit, and the endsWith
                // check prevents a doubled 零. Trailing zeros write nothing, so 1001 gives 壹仟零壹 and
                // 1200 gives 壹仟贰佰.
                if (gap && sb.length() > 0 && !sb.toString().endsWith("零")) {
                    sb.append("零");
                }
                gap = false;
                sb.append(DIGITS[d]).append(PLACES[p]);
            }
            sb.append(GROUPS[i]);
        }
        return sb.toString();
    }
}
