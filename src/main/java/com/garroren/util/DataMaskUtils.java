package com.garroren.util;

import android.text.TextUtils;

/**
 * 预防数据泄露脱敏工具类
 */

public class DataMaskUtils {

    /**
     * 银行卡掩码
     */
    public static String maskBankCard(String cardNo) {
        if (cardNo == null || TextUtils.isEmpty(cardNo)) {
            return "";
        }
        // Masks a run of 16 to 19 digits: "1234567890123456" becomes "1234****3456".
        // Shorter numbers are returned unchanged.
        return cardNo.replaceAll("(\\d{4})\\d{8,11}(\\d{4})", "$1****$2");
    }

    /**
     * 证件号掩码：保留前4位和后4位，中间每位换成*
     */
    public static String maskIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * 判断给定的字符串是否为空
     *
     * @param str 带验证的字符串
     * @return 是否为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 名称掩码
     * 长度不大于2 只保留第一位
     * 长度大于2保留首尾
     */
    public static String maskName(String name) {
        if(name == null || TextUtils.isEmpty(name)){
            return "";
        }
        // A single-character name still gets an asterisk: "a" becomes "a*", "ab" becomes "a*", and
        // "abcd" becomes "a*d".
        if (name.length() <= 2) {
            name = name.substring(0, 1) + "*";
        } else {
            name = name.substring(0, 1) + "*" + name.substring(name.length() - 1, name.length());
        }
        return name;
    }

    /**
     * 判断文本内容是否为空
     *
     * @param text 字符串
     * @return boolean true 为空，false 不为空
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
