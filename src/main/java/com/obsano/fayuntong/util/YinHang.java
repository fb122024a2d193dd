package com.obsano.fayuntong.util;

/**
 * Checks a bank card number with the Luhn check digit.
 */
public class YinHang {

    /**
     * "true" when the number passes, otherwise the message to show.
     */
    public static String luhmCheck(String cardNo) {
        if (cardNo == null || cardNo.length() == 0) {
            return "请输入银行卡号";
        }
        if (!cardNo.matches("\\d+")) {
            return "银行卡号只能是数字";
        }
        if (cardNo.length() < 16 || cardNo.length() > 19) {
            return "银行卡号长度必须在16到19位之间";
        }
        int sum = 0;
        boolean twice = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0 ? "true" : "银行卡号有误，请检查后重新输入";
    }
}
