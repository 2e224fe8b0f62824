package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Parameters without the raw parameter entry still give a parser: the parameters it reads from that entry stay unset. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigParserTest {

    @Test
    public void mapWithoutRawParamsGivesAParser() {
        Map<String, String> map = new HashMap<>();
        map.put("other", "value");
        AdConfigParser parser = new AdConfigParser(map, true);
        assertNull(parser.getRawParams());
        assertNull(parser.getChannel());
    }
}
