/*
 * Builds four strings when the object is first accessed: one decoded value on its own, and three
 * decoded values each prefixed with the channel that DeviceInfo.getChannel returns for the current
 * debug flag.
 */
package unnamed

object KeyStrings {
    val plainKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val prefixedPrimary = DeviceInfo.getChannel(DebugFlags.isDebugEnabled()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val prefixedSecondary = DeviceInfo.getChannel(DebugFlags.isDebugEnabled()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val prefixedTertiary = DeviceInfo.getChannel(DebugFlags.isDebugEnabled()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
