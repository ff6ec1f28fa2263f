/*
 * Turns a string map into a JSON request envelope by hand and returns it as bytes. toString walks
 * the map, takes out action and userid, and builds the Data object. Joint then wraps Data with the
 * app key, data version, language, OS family, timestamp, token and check-time flag. action and
 * userid stay in fields after a send, so getSignString signs with the action of the last
 * beforeSendData call. The static XOR helper flips bytes against a repeating key in place.
 */
package com.torremex.lib.okhttp.protocol;

import android.text.TextUtils;

import com.torremex.lib.okhttp.base.BaseConst;
import com.torremex.lib.okhttp.utils.MD5Tool;
import com.torremex.lib.okhttp.utils.UUIDTool;

import java.util.Map;

public class H5PostTools {

    private String APPKey = "YOUR_APP_KEY";
    private String h5APPKey = "YOUR_H5_APP_KEY";

    public static String MastetKey = "YOUR_MASTER_KEY";
    public static String h5_MastetKey = "YOUR_H5_MASTER_KEY";
    private String timeStamp = "";
    private int OsFamily = 2;
    private int h5_OsFamily = 8;
    private String appVer;

    /**
     * CheckTime and NoCheckTime are the 1 and 0 written as IsCheckTime.
     */
    private int VersionType = 1;

    private int CheckTime = 1;
    private int NoCheckTime = 0;
    private String action = "";
    private String userid = "";
    private BaseConst config;
    private boolean isH5;

    public H5PostTools(BaseConst config) {
        this(config, "");
    }

    public H5PostTools(BaseConst config, String timeStamp) {
        this(config, timeStamp, false);
    }

    public H5PostTools(BaseConst config, String timeStamp, boolean isH5) {
        this.config = config;
        this.isH5 = isH5;
        // A null or empty timestamp becomes the current Unix time in seconds: 1700000000123 ms
        // gives "1700000000".
        if (TextUtils.isEmpty(timeStamp)) {
            this.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        } else {
            this.timeStamp = timeStamp;
        }
    }


    /**
     * Without the flag, IsCheckTime is sent as NoCheckTime (0).
     */
    public byte[] beforeSendData(Map<String, String> date, String Repeat) {
        String data = toString(date, Repeat, false);
        // getBytes uses the platform default charset.
        return data.getBytes();
    }

    public byte[] beforeSendData(Map<String, String> date, String Repeat, boolean IsCheckTime) {
        String data = toString(date, Repeat, IsCheckTime);
        return data.getBytes();
    }

    private String toString(Map<String, String> map,
                            String Rep, boolean IsCheckTime) {
        StringBuilder strB = new StringBuilder();
        String h5Body = "";
        strB.append("{\"");
        // Fallback Data used only when no pair is written; any written pair sets it to empty.
        String tempData = "{\"empty\":\"\0\"}";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            value = string2Json(value);
            // action is kept for the envelope and the signature but is not written into Data.
            if (key.toLowerCase().equals("action")) {
                action = value;
                continue;
            }
            if (key.toLowerCase().equals("userid")) {
                this.userid = value;
                strB.append(entry.getKey()).append("\":\"");
                strB.append(value).append("\",\"");
                tempData = "";
                continue;
            }
            // scheme's value is written unquoted, so it must already be a JSON value such as an
            // object or a number.
            if (key.toLowerCase().equals("scheme")) {
                strB.append(entry.getKey()).append("\":");
                strB.append(value).append(",\"");
                tempData = "";
                continue;
            }
            // QuesAns is matched case-sensitively and uses the unescaped original value as raw
            // JSON; an empty value becomes an empty array.
            if (key.equals("QuesAns")) {
                value = entry.getValue();
                if (TextUtils.isEmpty(value)) {
                    value = "[]";
                }
                strB.append(entry.getKey()).append("\":");
                strB.append(value).append(",\"");
                tempData = "";
                continue;
            }

            // An h5body value replaces the whole built Data below, and the other pairs are
            // dropped.
            if (key.toLowerCase().equals("h5body")) {
                h5Body = entry.getValue();
                tempData = "";
            } else {
                strB.append(entry.getKey()).append("\":\"");
                strB.append(value).append("\",\"");
                tempData = "";
            }
        }
        if (TextUtils.isEmpty(h5Body)) {
            if (TextUtils.isEmpty(tempData)) {
                // Each pair ends with a comma and an opening quote, so removing two chars closes
                // the object: {action=login, name=a} builds {"name":"a"," and then {"name":"a"}.
                strB.delete(strB.length() - 2, strB.length());
                strB.append("}");
            } else {
                strB.delete(0, strB.length());
                strB.append(tempData);
            }
        } else {
            strB = new StringBuilder(h5Body);
        }
        return Joint(action, strB.toString(), userid, Rep, IsCheckTime);
    }

    /**
     * Escapes quote, backslash, slash, and the \b \f \n \r \t control characters; null or empty
     * input returns an empty string.
     */
    private String string2Json(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 拼装json数据，获取合法json
     */
    private String Joint(String action, String data, String userId,
                         String Rep, boolean IsCheckTime) {
        if (TextUtils.isEmpty(userId)) {
            // With no userid, the value from UUIDTool is used for both the token and UserId.
            userId = UUIDTool.getUUID();
        }
        // The token is the CalcMD5 of userId followed by action, so it changes whenever either of
        // them changes.
        String token = MD5Tool.CalcMD5(userId + action);
        StringBuilder stb = new StringBuilder("{\"");
        stb.append("Action\":\"").append(action).append("\",\"APPKey\":\"");
        if (isH5) {
            stb.append(h5APPKey);
        } else {
            stb.append(APPKey);
        }
        stb.append("\",\"DataVersion\":\"");
        stb.append(config.getDataVersion());
        // Language, OsFamily, VersionType and IsCheckTime are written unquoted, and Data is
        // inserted raw.
        stb.append("\",\"Language\":");
        stb.append(config.getLanguage());
        stb.append(",\"OsFamily\":");
        if (isH5) {
            stb.append(h5_OsFamily);
        } else {
            stb.append(OsFamily);
        }

        stb.append(",\"Repeat\":\"").append(Rep);
        // appVer stays null unless setAppVersion was called, and StringBuilder then appends the
        // text null.
        stb.append("\",\"Other\":\"").append(appVer);
        stb.append("\",\"TimeStamp\": \"").append(timeStamp);
        stb.append("\",\"Token\":\"").append(token);
        stb.append("\",\"UserId\":\"").append(userId);
        stb.append("\",\"VersionType\":").append(VersionType)
                .append(",\"IsCheckTime\":");
        if (IsCheckTime)
            stb.append(CheckTime);
        else
            stb.append(NoCheckTime);
        stb.append(",\"Data\":").append(data).append("}");
        return stb.toString();
    }

    public String getSignString(String fileName) {
        // Reads the action field, so beforeSendData must run first; until then action is still
        // empty.
        return MD5Tool.CalcMD5(action + timeStamp + config.getDataVersion() + MastetKey + fileName);
    }

    /**
     * XORs each byte in place with key[i % keyLen] and returns the same array; running it twice
     * restores the input.
     */
    public static byte[] XOR(byte by[]) {
        char key[] = "YOUR_XOR_KEY".toCharArray();
        int keyLen = key.length, dataLen = by.length;
        for (int i = 0; i < dataLen; ++i) {
            by[i] = (byte) (by[i] ^ key[i % keyLen]);
        }
        return by;
    }

    public void setAppVersion(String appVerName) {
        this.appVer = appVerName;
    }
}
