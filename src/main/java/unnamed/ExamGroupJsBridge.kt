/*
 * Pushes exam item data into a WebView page by building a JavaScript URL that wraps a fastjson
 * payload, loading it, and passing the same URL to the Sensors Data helper. sendGroupUpdate and
 * sendGroupStats share two fields. sendGroupUpdate records the last non-empty playUrl and when it
 * last saw a new one, and sendGroupStats reports the milliseconds elapsed since then. Stats sent
 * before any update therefore carry no elapsed value.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto.ExamItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamGroupJsBridge {
    /**
     * Stays zero until sendGroupUpdate sees a playUrl that differs from lastGroupKey, and
     * afterwards holds the time of the latest such change.
     */
    private var lastChangeTime = 0L
    private var lastGroupKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Builds a debug line for the sent payload; the text is not emitted anywhere.
    private fun logEvent(eventName: String, data: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventName + JsonUtils.formatJson(data.toJSONString())
    }

    /**
     * A null view or item sends nothing and leaves the shared state unchanged.
     */
    fun sendGroupUpdate(view: WebView?, item: ExamItem?, hasMore: Boolean) {
        if (view != null && item != null) {
            val key = item.playUrl.orEmpty()
            // true when the item's key is the same as the previously sent one
            val changed = key == lastGroupKey
            // A new key restarts the timer that sendGroupStats reads, and repeating the same key
            // keeps the older start time.
            if (!changed) {
                lastChangeTime = System.currentTimeMillis()
            }

            try {
                val dataObj = JSON.toJSON(item)
                val payload = JSONObject()
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataObj)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hasMore)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), changed)

                // The payload is joined in through its toString, which gives compact JSON text
                // placed between the decoded prefix and a closing parenthesis.
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payload + ")"
                view.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(view, url)

                logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
            } catch (exc: JSONException) {
                exc.printStackTrace()
            }

            // An empty playUrl never overwrites the stored key, so an item without a URL does not
            // reset the comparison for the next call.
            if (key.isNotEmpty()) {
                lastGroupKey = key
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    fun sendGroupStats(view: WebView?, item: ExamItem?, total: Int, hasMore: Boolean, canTurn: Boolean, exactMode: Boolean, forced: Boolean = false) {
        if (view != null && item != null) {
            try {
                val dataObj = JSON.toJSON(item)
                val payload = JSONObject()
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataObj)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), total)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hasMore)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), canTurn)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exactMode)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), forced)

                if (lastChangeTime > 0L) {
                    // For example, an update at 10000 ms and stats at 12500 ms add a delta of
                    // 2500.
                    val delta = System.currentTimeMillis() - lastChangeTime
                    payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), delta)
                }

                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payload + ")"
                view.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(view, url)

                logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
            } catch (exc: JSONException) {
                exc.printStackTrace()
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
