package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigParser {

    // 解析字符串数组的方法
    private static List<String> parseStringList(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
            List<String> result = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            String value = jsonArray.optString(i);
            if (!TextUtils.isEmpty(value)) {
                result.add(value);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 解析配置的方法
    public static UserSessionPageResponse parseConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
            UserSessionPageResponse config = new UserSessionPageResponse();

        if (json != null) {
            // 解析基础配置
            fillBaseConfig(config, json);

            config.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config.title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.content = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.type = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.link = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.visible = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config.closeable = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                config.cacheTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            }

            config.preload = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config.slot = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.position = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            config.keywords = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));

            config.pageId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.target = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (AppSdk.isDebug()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    // 解析响应的方法
    public static ResponseLists parseResponse(String jsonString) {
        long startTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(jsonString)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ResponseLists response = new ResponseLists();
        try {
            JSONObject json = new JSONObject(jsonString);
            response.ids = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            response.names = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            response.codes = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppSdk.isDebug()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(response));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    // 填充基础配置的方法
    private static void fillBaseConfig(UserSessionResponse config, JSONObject json) {
        long startTime = System.currentTimeMillis();
            if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        config.token = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        config.loggedIn = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        config.accountType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        config.version = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        config.strategy = parseNestedConfig(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        config.isMember = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        config.channel = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        config.cacheEnabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        config.tags = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));

        config.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 解析嵌套配置的方法
    private static UserSessionStrategy parseNestedConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
            if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        UserSessionStrategy nestedConfig = new UserSessionStrategy();
        nestedConfig.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        nestedConfig.duration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        nestedConfig.userId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            return nestedConfig;
    }

    public static UserSessionResponse parseBaseConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
            UserSessionResponse config = new UserSessionResponse();
        fillBaseConfig(config, json);
        if (AppSdk.isDebug()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
