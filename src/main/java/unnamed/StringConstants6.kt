/*
 * Exposes two decoded labels to Java callers as static fields through @JvmField.
 */
package unnamed

class StringConstants6 {
    companion object {
        @JvmField
        val firstLabel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondLabel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
