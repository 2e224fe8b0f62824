/*
 * Gathers decoded string constants in three groups: one text value on the outer class, thirty-one
 * key strings in Keys, and two integer mode values in Modes. Each string comes from
 * StringDecoder.decode, called with a pair of byte arrays. The call runs once, when the class
 * holding that string initializes, and the value is fixed after that. The @JvmField marks let Java
 * code read the strings as plain static fields rather than through companion getters.
 */
package unnamed

class Constants3 {

    companion object {
        /**
         * Computed when Constants3 itself is initialized, so this decode call runs on the first
         * use of Constants3.
         */
        @JvmField
        val TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Keys is a separate nested class, so its thirty-one decode calls run together when Keys is
     * first initialized, not when Constants3 is. Touching any one key pays for all of them. Java
     * reads them as Constants3.Keys.KEY01 and so on.
     */
    class Keys {
        companion object {
            /**
             * Numbering runs from KEY01 to KEY31 with no gaps, and each key is read-only once set.
             */
            @JvmField
            val KEY01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Plain integers that do not depend on the decoder; const makes them compile-time constants
     * usable in annotations and when branches.
     */
    class Modes {
        companion object {
            /**
             * SECOND is declared before FIRST, but declaration order has no effect on the values.
             */
            const val SECOND: Int = 2
            const val FIRST: Int = 1
        }
    }
}
