/*
 * Groups fixed values into four nested interfaces: integer levels from 1 to 4, and three sets of
 * strings (keys, messages, captions), each produced by calling StringDecoder.decode with two byte
 * arrays. Interface fields are implicitly public, static and final, so the decode calls run once,
 * when each nested interface is first initialized, and every reader shares the resulting strings.
 */
package unnamed;

public interface Constants5 {

    /**
     * Levels span 1 to 4 inclusive, with minLevel and MAX_LEVEL as the bounds and the other two
     * values between them.
     */
    interface Levels {

        int LEVEL_THREE = 3;
        int LEVEL_TWO = 2;
        int minLevel = 1;
        int MAX_LEVEL = 4;
    }

    /**
     * These values are computed by a method call, not written as literals, so they are not
     * compile-time constants and cannot serve as switch case labels.
     */
    interface Keys {

        String getPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String convertId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String pausedFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface Messages {

        final String handleInput = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String message1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String msgError = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String fetchData = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_STORE = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_REMOVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String msgUpdateValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String convertInput = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_SEARCH = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_FORWARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_NOTICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_PROMPT = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String MSG_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface Captions {

        final String msg0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String CAPTION_CANCEL = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String sendRequest = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
