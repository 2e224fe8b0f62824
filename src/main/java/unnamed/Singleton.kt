/*
 * Exposes one decoded string as a static field for Java callers.
 */
package unnamed

class Singleton {
    companion object {
        @JvmField
        val TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
