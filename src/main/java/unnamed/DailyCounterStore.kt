/*
 * Keeps a visit tally in an MMKV store as one fastjson-encoded DailyStats record: recordVisit
 * loads it, raises the day and total counts, stamps the time and writes it back.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils

import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object DailyCounterStore {
    private val storeName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val recordKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * The whole record is stored as JSON text under one key, and nothing is written when
     * mmkvWithID yields null.
     */
    private fun saveRecord(record: DailyStats?) {
        MMKV.mmkvWithID(storeName)?.encode(
            recordKey,
            JSON.toJSONString(record)
        ) ?: return
    }

    /**
     * Returns null when the store is missing, the stored text is empty, or parsing throws.
     */
    fun loadRecord(): DailyStats? {
        return MMKV.mmkvWithID(storeName)?.let {
            try {
                val data = it.decodeString(recordKey, "")
                if (!TextUtils.isEmpty(data)) {
                    JSON.parseObject(data, DailyStats::class.java)
                } else {
                    null
                }
            } catch (ignored: Exception) {
                null
            }
        }
    }

    fun recordVisit() {
        val record = loadRecord() ?: DailyStats()
        val todayCount = record.todayCount
        val totalCount = record.totalCount
        // The day count restarts at 1 when the last visit was not today; for example, counts 3 and
        // 10 from yesterday become 1 and 11.
        if (DateUtils.isToday(record.lastVisitTime)) {
            record.todayCount = todayCount + 1
        } else {
            record.todayCount = 1
        }
        record.totalCount = totalCount + 1
        record.lastVisitTime = System.currentTimeMillis()
        saveRecord(record)
    }
}
