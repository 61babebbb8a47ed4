/*
 * Both public methods walk the input one char at a time through toPinyin, which asks pinyin4j for
 * the char's readings and keeps only the first. getPingYin appends that whole reading, while
 * converterToFirstSpell appends only its first letter. A character with several readings always
 * gets the first one pinyin4j lists. A null input fails at toCharArray.
 */
package com.velsalio.korean.fast;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）：汉字换成小写无声调拼音，其他字符原样保留。
 */
public class PingYinUtil {

    /** 全拼，如 "首尔2" → "shouer2"。 */
    public static String getPingYin(String inputString) {
        StringBuilder sb = new StringBuilder();
        for (char c : inputString.toCharArray()) {
            String pinyin = toPinyin(c);
            sb.append(pinyin != null ? pinyin : String.valueOf(c));
        }
        return sb.toString();
    }

    /** 每个汉字取拼音首字母，如 "首尔2" → "se2"。 */
    public static String converterToFirstSpell(String chines) {
        StringBuilder sb = new StringBuilder();
        for (char c : chines.toCharArray()) {
            String pinyin = toPinyin(c);
            sb.append(pinyin != null ? pinyin.charAt(0) : c);
        }
        return sb.toString();
    }

    private static String toPinyin(char c) {
        // A new format object is built for each char, set to lowercase, no tone marks, and v for
        // ü, so 女 becomes "nv".
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // null is returned when pinyin4j has no reading, as for digits, and also for an empty
            // array; both callers then append the char unchanged.
            return all != null && all.length > 0 ? all[0] : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // The exception is rethrown unchecked so that the public methods need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
