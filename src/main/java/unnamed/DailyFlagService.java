/*
 * Joins AppContextHolder and DailyFlagSource and adds one decoded constant key.
 */
package unnamed;

public interface DailyFlagService extends AppContextHolder, DailyFlagSource {

    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
