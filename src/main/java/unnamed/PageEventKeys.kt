/*
 * Exposes four more decoded string constants as Java static fields, decoded once on the first
 * access to the object.
 */
package unnamed

object PageEventKeys {
    @JvmField
    val FIFTH_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SIXTH_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SEVENTH_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val EIGHTH_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
