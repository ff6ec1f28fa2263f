/*
 * Obtains an online authorization for the app and keeps its outcome in a local cache. The
 * constructor makes a random eight-character key. authorization or authorizationPost then sends an
 * encoded JSON of the secret key, the package name and that random key. success decodes the reply
 * with the same random key. Network errors and unusable replies go to failure, which falls back on
 * the earlier cached result, and outcomes end with a callback and an encoded "true" or "false"
 * stored under cacheKey.
 */
package com.jalrito.lib.authentication;

import android.content.Context;
import android.text.TextUtils;

import com.jalrito.lib.callback.AuthenticationCallback;
import com.jalrito.lib.db.DeviceInfoDao;
import com.jalrito.lib.entity.DeviceEntity;
import com.jalrito.lib.utils.cache.BleCacheUtils;
import com.jalrito.lib.utils.encrypt.DESUtils;
import com.jalrito.lib.utils.net.HttpCallback;
import com.jalrito.lib.utils.net.HttpUtils;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthenticationUtil {

    private final String url = "https://auth-server.example";
    /**
     * Preference key under which the encoded "true" or "false" result is written, and which
     * failure reads back.
     */
    public final static String cacheKey = "authorization";

    private Context mContext;
    /**
     * Made fresh for each instance and sent inside the request; success decodes the reply with it,
     * so a reply must be handled by the instance that sent the request.
     */
    private String encryKey;
    private String key;
    private AuthenticationCallback callback;

    /**
     * 验证联网授权
     *
     * @param context  Context
     * @param key      所在key
     * @param callback 回调接口
     */
    public AuthenticationUtil(Context context, String key, AuthenticationCallback callback) {
        mContext = context;
        this.key = key;
        this.callback = callback;
        // false selects the mixed digit-and-letter table in createRandom, so this key is eight
        // characters drawn from that 34-character set.
        encryKey = createRandom(false, 8);
    }

    /**
     * 认证
     */
    public void authorization() {
        // GET variant: the encoded device info is appended directly as the rd query value after
        // action=auth.
        StringBuilder builder = new StringBuilder();
        builder.append(url).append("/api/auth.ashx?action=auth&rd=");
        String deviceInfo = getDeviceInfo(mContext, encryKey, key);
        builder.append(deviceInfo);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getNetInfo(builder.toString(), new HttpCallback() {
            @Override
            public void onResponse(String data) {
                success(data);
            }

            @Override
            public void onFailure(Exception e) {
                failure(e.getMessage());
            }
        });
    }


    /**
     * 认证
     */
    public void authorizationPost() {
        // POST variant of authorization: the same action and rd values go to the same path as a
        // parameter map.
        HashMap<String, String> param = new HashMap<>();
        param.put("action", "auth");
        String deviceInfo = getDeviceInfo(mContext, encryKey, key);
        param.put("rd", deviceInfo);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getPostInfo(url + "/api/auth.ashx", param, new HttpCallback() {
            @Override
            public void onResponse(String data) {
                success(data);
            }

            @Override
            public void onFailure(Exception e) {
                failure(e.getMessage());
            }
        });
    }

    /**
     * 生产指定长度的随机字符串
     *
     * @param numbersAndLetters 指定数字或者字母
     * @param length            长度
     * @return 随机字符串
     */
    public String createRandom(boolean numbersAndLetters, int length) {
        // A zero or negative length throws instead of returning an empty string.
        if (length > 0) {
            String retStr = "";
            int strTable = numbersAndLetters ? 1 : 0;
            // len must match the length of the chosen table: 10 for the digit table and 34 for the
            // mixed table, which keeps every index from nextInt in range.
            int len = strTable != 0 ? 10 : 34;
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < length; ++i) {
                String str;
                switch (strTable) {
                    case 0:
                        str = "1234567890ABCDEFGHIJKMNPQRSTUVWXYZ";
                        break;
                    case 1:
                        str = "1234567890";
                        break;
                    default:
                        str = "1234567890";
                }
                // Example: with the mixed table, nextInt(34) returning 10 picks 'A', the eleventh
                // character.
                int n = random.nextInt(len);
                retStr = retStr + str.charAt(n);
            }
            return retStr;
        } else {
            throw new RuntimeException("The length has to be greater than 0");
        }
    }

    /**
     * 服务端返回的json字符串进行解析判断是否授权。
     *
     * @param result json字符串
     */
    private void success(String result) {
        // The reply is decoded and parsed as JSON, and its integer code picks the branch. Any
        // decode or parse exception lands in the catch and is handled as a server failure, and so
        // does a missing data array on code 0.
        try {
            DESUtils desUtils = new DESUtils(encryKey);
            DESUtils desUtils2 = new DESUtils();
            String data = desUtils.decode(result);
            JSONObject obj = new JSONObject(data);
            // A missing code reads as 0 through optInt.
            int code = obj.optInt("code");
            BleCacheUtils cache = new BleCacheUtils(mContext);
            // On code 0 the stored device list is replaced: the table is cleared, then one
            // DeviceEntity is inserted for each fact and type pair. For example,
            // {"device_fact":"A","device_type":["x","y"]} adds (A,x) and (A,y).
            if (code == 0) {
                cache.put(cacheKey, desUtils2.encode("true"));
                DeviceInfoDao dao = DeviceInfoDao.getInstance(mContext);
                dao.clearAllData();
                JSONArray array = obj.optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entity = array.optJSONObject(i);
                    String fact = entity.optString("device_fact");
                    JSONArray types = entity.optJSONArray("device_type");
                    for (int j = 0; j < types.length(); j++) {
                        String type = types.optString(j);
                        DeviceEntity deviceInfo = new DeviceEntity(fact, type);
                        dao.insertData(deviceInfo);
                    }
                }
                callback.onSuccess();
            } else if (code == 200) {
                cache.put(cacheKey, desUtils2.encode("false"));
                callback.onFailure("This application is not authorized.");
            } else if (code == 300) {
                cache.put(cacheKey, desUtils2.encode("false"));
                callback.onFailure("The application license has expired.");
            } else if (code == 400) {
                cache.put(cacheKey, desUtils2.encode("false"));
                callback.onFailure("SecretKey error.");
            } else if (code == 500) {
                // Code 500 and unknown codes go through failure, so an earlier cached grant can
                // still lead to onSuccess.
                failure("Server interface exception.");
            } else {
                failure("Unknown exception.");
            }
        } catch (Exception e) {
            //解密错误，使用历史授权信息。
            failure("Server data exception.");
        }
    }

    /**
     * 失败时历史数据存储判断。
     *
     * @param result exception message
     */
    private void failure(String result) {
        // Runs when no usable reply arrived. With nothing cached the result becomes false;
        // otherwise the earlier cached value is honored only if the package name also matches.
        BleCacheUtils cache = new BleCacheUtils(mContext);
        String cacheStr = (String) cache.getSharedPreference(cacheKey, "");
        DESUtils desUtils2 = new DESUtils();
        if (TextUtils.isEmpty(cacheStr)) {
            cache.put(cacheKey, desUtils2.encode("false"));
            callback.onFailure(result);
        } else {
            DESUtils desUtils2key = new DESUtils();
            // The secret key decodes to underscore-separated parts, and the first part must equal
            // this app's package name.
            String keyStr = desUtils2key.decode(key);
            String[] key = keyStr.split("_");
            boolean isPackageName = TextUtils.equals(key[0], getPackageName(mContext));
            DESUtils desUtils3 = new DESUtils();
            cacheStr = desUtils3.decode(cacheStr);
            // Both checks must pass to keep true. The cache is rewritten in either branch, so it
            // holds an encoded value afterwards.
            if (isPackageName && TextUtils.equals(cacheStr, "true")) {
                cache.put(cacheKey, desUtils2.encode("true"));
                callback.onSuccess();
            } else {
                cache.put(cacheKey, desUtils2.encode("false"));
                callback.onFailure("The application authorization failed.");
            }
        }
    }

    /**
     * 获取设备详细信息
     *
     * @param context App上下文
     * @param encry_key 自定义随机字符串
     * @param secret_key 分配Key
     * @return 返回设备信息字符串
     */
    private String getDeviceInfo(Context context, String encry_key, String secret_key) {
        // ver is fixed at 2 and time_stamp is sent as an empty string; the whole object is then
        // DES-encoded.
        String json = "{\"secret_key\": \"" + secret_key + "\"," +
                "\"package\": \"" + getPackageName(context) + "\"," +
                "\"platform\": \"android\"," +
                "\"ver\": 2," +
                "\"encry_key\": \"" + encry_key + "\"," +
                "\"time_stamp\": \"\"" + "}";
        DESUtils desUtils = new DESUtils();
        // If encoding throws, the empty string is returned and goes out as the rd value.
        String destr = "";
        try {
            destr = desUtils.encode(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return destr;
    }

    /**
     * 获取包名
     *
     * @param context App上下文
     * @return 当前应用的包名字符串
     */
    private String getPackageName(Context context) {
        // failure compares this name with the first part of the decoded secret key.
        String versionName = context.getPackageName();
        return versionName;
    }

}
