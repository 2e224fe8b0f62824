/*
 * Builds statistic records and the JSON request that uploads them, and starts dedicated handler
 * threads. createStat fills a Stat from the device id, an event name, serialized extra JSON and
 * server time; parseStringList turns an array inside a JSON object into such records, and
 * buildUploadPayload turns a list of records back into one request object with device id, sequence
 * number and age added per record. Every method times itself and prints the elapsed milliseconds
 * only above a fixed constant.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {

    //创建统计消息记录
    @NonNull
    public static Stat createStat(String eventName, JSONObject extra) {
        long startTime = System.currentTimeMillis();
        Stat stat = new Stat();
        // The session id comes from the same generator that buildUploadPayload uses for the device
        // id.
        stat.sessionId = IdGenerator.generateDeviceId();
		stat.eventName = eventName;
        // A null extra is stored as an empty string, which buildUploadPayload turns into an empty
        // JSON object.
        stat.content = extra == null ? "" : extra.toString();
        // Server time, not the local clock, so the age computed at upload uses one clock: cached
        // at 1000 and uploaded at 4500 gives 3500.
        stat.statCacheTime = ServerTimeUtil.getServerTime();
		// New records start neither enabled for upload nor uploaded.
		stat.uploadEnable = false;
		stat.uploadSuccess = false;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686904870L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    //创建独立的支持callback的Handler对象
    @NonNull
    public static Handler createHandlerWithCallback(@NonNull String handlerName, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        HandlerThread handlerThread = new HandlerThread(handlerName);
        // The thread must be started before getLooper, which waits until its looper is ready. Each
        // call starts a new thread that runs until its looper is quit.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686904870L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    //创建独立的没有callback对象的Handler对象
    @NonNull
    public static Handler createHandler(@NonNull String handlerName) {
        long startTime = System.currentTimeMillis();
        Handler ret = createHandlerWithCallback(handlerName, null);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686904870L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 读取JSON对象中的数组，以每个元素的事件名和内容组成统计记录列表。
     * 数组不存在或为空时返回null。
     */
    @Nullable
    public static List<Stat> parseStringList(JSONObject extra) {
        long startTime = System.currentTimeMillis();
        if (extra == null) {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706686904870L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        JSONArray extraArr = extra.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing array and an empty one both give null, not an empty list, so callers must
        // check for null.
        if (extraArr == null || extraArr.length() == 0) {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706686904870L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<Stat> list = new ArrayList<>(extraArr.length());
        for (int i = 0; i < extraArr.length(); i++) {
            // Every element must be a JSON object: optJSONObject returns null otherwise and the
            // next line dereferences it.
            JSONObject obj = extraArr.optJSONObject(i);
            // The whole element becomes the record's content; a missing event-name field gives an
            // empty string from optString.
            list.add(createStat(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), obj));
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686904870L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    //创建上传统计的JSON消息
    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> stats, long seqNum) {
        long startTime = System.currentTimeMillis();
        JSONObject stat_report_req = new JSONObject();
        JSONArray stats_array = new JSONArray();
        try {
            // Read once, so every record in the batch shares the same time and device id.
            long nowTime = ServerTimeUtil.getServerTime();
            String deviceId = IdGenerator.generateDeviceId();
            for (Stat stat : stats) {
                JSONObject stat_json = new JSONObject();
                stat_json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                stat_json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                JSONObject stat_extra;
                if (TextUtils.isEmpty(stat.content)) {
                    stat_extra = new JSONObject();
                } else {
                    // Content is parsed back into JSON; malformed content throws JSONException and
                    // ends the whole loop.
                    stat_extra = new JSONObject(stat.content);
                }

                stat_extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                stat_extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), seqNum);
                stat_extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                stat_json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat_extra);
                // Age of the record at upload time, in the server's clock units.
                stat_json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowTime - stat.statCacheTime);
                stats_array.put(stat_json);
            }
            stat_report_req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stats_array);
        } catch (JSONException e) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        if (stat_report_req.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706686904870L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stat_report_req;
        } else {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706686904870L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static void logMessage(String msg) {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686904870L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
