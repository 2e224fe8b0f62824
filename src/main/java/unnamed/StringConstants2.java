/*
 * Holds four string constants, each produced by StringDecoder.decode when the interface is first
 * initialized.
 */
package unnamed;

public interface StringConstants2 {
    String CONFIG_KEY_1 = StringDecoder.decode(new byte[0], new byte[0]);
    String CONFIG_KEY_2 = StringDecoder.decode(new byte[0], new byte[0]);
    String CONFIG_KEY_3 = StringDecoder.decode(new byte[0], new byte[0]);
    String CONFIG_KEY_4 = StringDecoder.decode(new byte[0], new byte[0]);
}
