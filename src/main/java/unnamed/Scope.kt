/*
 * Holds one decoded string; without @JvmField, Java reads it through a companion getter.
 */
package unnamed

class Scope {
    companion object {
        val value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
