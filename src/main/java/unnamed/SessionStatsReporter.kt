/*
 * Sends a status statistic through StatisticNetModel.requestFactoryReset only when the status is
 * higher than the highest one already recorded. It keeps that record both in cachedValue and in
 * the default MMKV store under STORAGE_KEY. reportStatistic is the entry point: it reads the
 * record lazily through getStoredValue, compares, and issues the request with success and error
 * callbacks. Only the success path calls storeValue.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * Reports a status statistic and remembers the highest reported status
 */
object SessionStatsReporter {
    // Constants
        @JvmField
    val LOG_TAG: String = StringDecoder.decode(
        byteArrayOf().asList().toByteArray(),
        byteArrayOf().asList().toByteArray(),
    )

    @JvmField
    val STORAGE_KEY: String = StringDecoder.decode(
        byteArrayOf().asList().toByteArray(),
        byteArrayOf().asList()
            .toByteArray(),
    )

    /**
     * The four named codes are negative but above the -5 sentinel, so each of them passes
     * reportStatistic's comparison while nothing is stored.
     */
    @JvmField
    val STATUS_UNKNOWN: Int = -1

    @JvmField
    val STATUS_PENDING: Int = -2

    @JvmField
    val STATUS_FAILED: Int = -3

    @JvmField
    val STATUS_DISABLED: Int = -4

    // -5 means the value has not been read from storage yet
    private var cachedValue = -5

    /**
     * Stat request successful callback
     * @param jObject
     */
    private fun onRequestSuccess(status: Int, jObject: JSONObject) {
        val message = StringDecoder.decode(
            byteArrayOf().asList()
                .toByteArray(),
            byteArrayOf().asList()
                .toByteArray(),
        ) + status.toString()
        storeValue(status)
        // Don't do anything, but store new value
    }

    /**
     * Stat request errored callback
     * @param volleyError
     */
    private fun onRequestError(status: Int, volleyError: VolleyError) {
        // The error callback stores nothing, so after a failed request the same status is sent
        // again on the next call.
        val message = StringDecoder.decode(
            byteArrayOf().asList()
                .toByteArray(),
            byteArrayOf().asList()
                .toByteArray(),
        ) + status.toString()
    }

    /**
     * retrieve cached value
     */
    private fun getStoredValue(): Int {
        // If nothing was ever stored, getInt returns the -5 default and the cache stays -5.
        // Storage is then read again on every call until storeValue runs.
        if (cachedValue == -5) {
            cachedValue = MMKV.defaultMMKV()?.getInt(STORAGE_KEY, -5) ?: -5
        }
        return cachedValue
    }

    /**
     * Caches the value and persists it
     */
    private fun storeValue(value: Int) {
        // The cache is updated even when defaultMMKV() returns null, so the value holds for this
        // process without being persisted.
        cachedValue = value
        MMKV.defaultMMKV()?.apply {
            putInt(
                STORAGE_KEY,
                value,
            )
        }
        val message = StringDecoder.decode(
            byteArrayOf().asList().toByteArray(),
            byteArrayOf().asList()
                .toByteArray(),
        ) + value.toString()
    }

    /**
     * Sends the statistic when the status is higher than the stored one.
     */
    fun reportStatistic(status: Int) {
        val message = StringDecoder.decode(
            byteArrayOf().asList()
                .toByteArray(),
            byteArrayOf().asList()
                .toByteArray(),
        ) + status.toString() + StringDecoder.decode(
            byteArrayOf().asList().toByteArray(),
            byteArrayOf().asList().toByteArray(),
        ) + getStoredValue()
        // The comparison is strict. With stored -2, status -3 or -2 returns early, while status -1
        // goes on to send.
        if (status <= getStoredValue()) {
            StringDecoder.decode(
                byteArrayOf().asList().toByteArray(),
                byteArrayOf().asList()
                    .toByteArray(),
            )
            return
        }
        try {
            StatisticNetModel.getInstance().requestFactoryReset(status, { jObject ->
                onRequestSuccess(status, jObject)
            }, { error ->
                onRequestError(status, error)
            },)
        } catch (exception: Exception) {
            // Any exception thrown while issuing the request is caught here, so neither callback
            // runs and the stored value stays unchanged.
            exception.stackTrace
            val errorMessage = StringDecoder.decode(
                byteArrayOf().asList()
                    .toByteArray(),
                byteArrayOf().asList()
                    .toByteArray(),
            ) + exception
        }
    }
}
