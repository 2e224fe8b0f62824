package unnamed;

import java.util.Map;

/**
 * The Alipay sign-in answer (the map of AuthTask.authV2), read as AdConfigParser reads it: the tokens are the
 * answer's top-level entries and the values the parts of its result entry, each in the order they are read.
 */
public class ParamParser extends AdConfigParser {

    public ParamParser(Map<String, String> map, boolean removeBrackets) {
        super(map, removeBrackets);
    }

    /** The first top-level entry: the answer's status. */
    public String getTokenA() {
        return getAppId();
    }

    /** The first part of the result entry. */
    public String getValueA() {
        return getAppVersion();
    }

    /** The second part of the result entry. */
    public String getValueB() {
        return getDeviceId();
    }

    /** The fourth part of the result entry. */
    public String getValueD() {
        return getChannel();
    }
}
