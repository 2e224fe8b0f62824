/*
 * Sends analytics events through AnalyticsHelper.trackEvent, each with a JSON payload from
 * buildPayload that holds a text value, a numeric type code from 1 to 6 and the LaunchStepReporter
 * tracking flag. Three AtomicBoolean flags let the launch, event and page reports fire at most
 * once while the process lives, while the count and flag reports send on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object ExamEventReporter {
    private val launchReported = AtomicBoolean(false)
    private val eventReported = AtomicBoolean(false)
    private val pageReported = AtomicBoolean(false)
    private val tagReported = AtomicBoolean(false)

    /**
     * A JSONException from put is printed, and the partly filled object is still returned.
     */
    private fun buildPayload(value: String, type: Int): JSONObject {
        val data = JSONObject()
        try {
            data.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
            data.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            data.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LaunchStepReporter.isTrackingEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data
    }

    fun reportFlagState(count: Int, enabled: Boolean) {
        val value = count.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + if (enabled) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPayload(value, 4))
    }

    fun reportPageOnce(pageName: String) {
        // compareAndSet lets only the first caller send this report, even across threads, so later
        // calls with other page names are dropped.
        if (pageReported.compareAndSet(false, true)) {
            AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPayload(pageName, 3))
        }
    }

    /**
     * The value joins the count, a separator and then the three flags with underscores; for
     * example, count 2 with true, false, true ends in true_false_true.
     */
    fun reportFlags(count: Int, a: Boolean, b: Boolean, c: Boolean) {
        val value = count.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + a + "_" + b + "_" + c
        AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPayload(value, 6))
    }

    fun reportEventOnce(eventName: String) {
        if (eventReported.compareAndSet(false, true)) {
            AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPayload(eventName, 2))
        }
    }

    fun reportLaunchOnce() {
        if (launchReported.compareAndSet(false, true)) {
            AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1))
        }
    }

    fun reportCountValue(count: Int) {
        val value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
        AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPayload(value, 5))
    }
}
