/*
 * Two decoded strings exposed as static fields, computed once when KeyPair initializes.
 */
package unnamed

class KeyPair {
    companion object {
        @JvmField
        val PRIMARY_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val SECONDARY_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
