/*
 * Holds three string constants: a logging tag, a storage key and a data key. Each is produced once
 * by StringDecoder.decode from a pair of byte arrays when the companion object is initialized.
 */
package unnamed

/**
 * Define any logging tags and storage constants
 */
class PrefConstants {
        companion object {
            @JvmField
            val LOG_TAG: String = StringDecoder.decode(
                byteArrayOf().asList()
                    .toByteArray(),
                byteArrayOf().asList()
                    .toByteArray(),
            )
            @JvmField
            val STORAGE_KEY: String = StringDecoder.decode(
                byteArrayOf().asList()
                    .toByteArray(),
                byteArrayOf().asList()
                    .toByteArray(),
            )
            @JvmField
            val DATA_KEY: String = StringDecoder.decode(
                byteArrayOf().asList()
                    .toByteArray(),
                byteArrayOf().asList()
                    .toByteArray(),
            )
    }
}
