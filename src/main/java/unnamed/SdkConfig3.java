package unnamed;

public interface SdkConfig3 extends AppContextHolder, DailyFlagSource {

    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
