/*
 * Holds an optional flag, and notifyIfKnown calls the callback only once the flag is set.
 */
package unnamed

object FlagHolder {
    var cachedFlag: Boolean? = null

    fun notifyIfKnown(callback: (Boolean) -> Unit) {
        cachedFlag?.let { callback(it) }
    }
}
