/*
 * Pulls the resultStatus and result fields out of the raw Alipay result string, ignoring memo and
 * any other key.
 */
package com.velsalio.korean.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果，解析 resultStatus={...};memo={...};result={...}。
 */
public class PayResult {
    /**
     * Group 1 is the key and group 2 the braced value. A value ends only at "};key={" or at the
     * end of input, so result={x}y};memo={} yields "x}y".
     */
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)");
    /**
     * Fields missing from the string stay null.
     */
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        Matcher m = FIELD.matcher(rawResult);
        while (m.find()) {
            if (m.group(1).equals("resultStatus")) {
                resultStatus = m.group(2);
            } else if (m.group(1).equals("result")) {
                result = m.group(2);
            }
        }
    }

    /** "9000" 支付成功，"8000" 支付结果确认中，其他为失败 */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
