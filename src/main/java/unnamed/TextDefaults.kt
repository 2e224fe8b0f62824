/*
 * One decoded string, computed once when TextDefaults initializes, as a static field.
 */
package unnamed

class TextDefaults {
    companion object {
        @JvmField
        val TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
