/*
 * Exposes four decoded string constants as Java static fields through @JvmField, computed once
 * when the object is first used.
 */
package unnamed

object JsEventNames {
    @JvmField
    val FIRST_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SECOND_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val THIRD_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FOURTH_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
