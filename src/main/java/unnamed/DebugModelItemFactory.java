/*
 * Template for building debug model items: a subclass supplies buildItem, and createItem attaches
 * the given setting to whatever buildItem returns, so subclasses need not set it themselves.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem createItem(T iDebugModelItemSetting) {
        long currentTimeMillis = System.currentTimeMillis();

        DebugModelItem<T> item = buildItem(iDebugModelItemSetting);
        // buildItem must return a non-null item, otherwise this line throws NullPointerException.
        item.setIDebugModelItemSetting(iDebugModelItemSetting);

        // prints a notice when the call took implausibly long
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686906175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }
    public abstract DebugModelItem<T> buildItem(T iDebugModelItemSetting);

}
