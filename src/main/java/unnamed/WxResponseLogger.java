/*
 * Offers a static hook taking a login listener and an SDK response; its body only times itself
 * with the wall clock and prints the span past a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseLogger {

    public static void logResponse(WeChatLoginListener callback, BaseResp baseResp) {
        long msCallTime = System.currentTimeMillis();
        long msReqTime = msCallTime;
        long consumeTime = System.currentTimeMillis() - msReqTime;
        if (consumeTime > 1706686905003L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
