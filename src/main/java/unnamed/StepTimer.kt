/*
 * Measures the time between successive logStep calls, keeping the last call time and a running
 * step number as shared state.
 */
package unnamed

object StepTimer {
    private var lastCallTime = 0L
    private var callCount = 1
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Builds a timing line for each step; the text is not emitted anywhere.
    fun logStep(message: String) {
        val currentTime = System.currentTimeMillis()
        // The first call only sets the baseline, while later calls raise the counter, starting at
        // 2, and measure from the previous call.
        if (lastCallTime == 0L) {
            lastCallTime = currentTime
            val text = message + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            callCount += 1
            val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                callCount +
                "," +
                message +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (currentTime - lastCallTime)
        }
        lastCallTime = currentTime
    }
}
