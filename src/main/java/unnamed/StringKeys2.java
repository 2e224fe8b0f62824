package unnamed;

public interface StringKeys2 {
    interface Keys {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
