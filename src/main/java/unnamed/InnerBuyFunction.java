/*
 * Merges AppContextHolder and FunctionInnerBuy into one interface and adds a CONFIG_KEY constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyFunction extends AppContextHolder, FunctionInnerBuy {

    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
