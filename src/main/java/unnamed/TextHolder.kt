/*
 * A Kotlin object whose single decoded string is a static field.
 */
package unnamed

object TextHolder {
    @JvmField
    val TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
