/*
 * Maps an ad loader to an AdSourceType through a two-level table built once in the static
 * initializer. The outer map is keyed by a decoded string that is matched against the unit id of
 * the loader's source. Each inner map turns the position's integer ad type into a source type.
 * resolveSourceType falls back to OTHER whenever either level has no match, and prints the elapsed
 * time when it passes a fixed limit.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapper {

    /**
     * Outer key is compared with getUnitId() of the loader's source, and inner key with
     * getAdType(). The map is public and mutable, so any code that changes it also changes later
     * lookups.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeTable = new HashMap<>();
    
    static {
        // Each block first registers the current inner map under its key and then fills it. This
        // works because the outer map stores the reference, so later puts still land in the
        // registered map. The trailing map = new HashMap<>() gives the next block a fresh map, so
        // no two keys share one.
        Map<Integer, AdSourceType> map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(3, AdSourceType.FEED);map.put(5, AdSourceType.FEED);map.put(6, AdSourceType.REWARD_VIDEO);map.put(7, AdSourceType.FEED);map.put(8, AdSourceType.SPLASH);map.put(9, AdSourceType.INTERACTION);map.put(10, AdSourceType.BANNER);map.put(11, AdSourceType.INTERACTION);map.put(12, AdSourceType.FULL_VIDEO);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.INTERACTION);map.put(2, AdSourceType.REWARD_VIDEO);map.put(4, AdSourceType.FEED);map.put(5, AdSourceType.FULL_VIDEO);map.put(6, AdSourceType.INTERACTION);map.put(7, AdSourceType.SPLASH);map.put(8, AdSourceType.FEED);map.put(12, AdSourceType.INTERACTION);map.put(15, AdSourceType.INTERACTION);map.put(16, AdSourceType.FEED);map.put(17, AdSourceType.FEED);map.put(20, AdSourceType.BANNER);map.put(21, AdSourceType.BANNER);map.put(23, AdSourceType.BANNER);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(2, AdSourceType.SPLASH);map.put(3, AdSourceType.FEED);map.put(9, AdSourceType.FEED);map.put(4, AdSourceType.FEED);map.put(5, AdSourceType.FEED);map.put(6, AdSourceType.REWARD_VIDEO);map.put(7, AdSourceType.BANNER);map.put(8, AdSourceType.INTERACTION);map.put(10, AdSourceType.INTERACTION);map = new HashMap<>();
        // Example: under the key registered here, ad type 5 yields FULL_VIDEO, while 8 has no
        // entry, so resolveSourceType returns OTHER.
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.REWARD_VIDEO);map.put(2, AdSourceType.FEED);map.put(3, AdSourceType.INTERACTION);map.put(4, AdSourceType.BANNER);map.put(5, AdSourceType.FULL_VIDEO);map.put(6, AdSourceType.SPLASH);map.put(7, AdSourceType.INTERACTION);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.FEED);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.FEED);map.put(2, AdSourceType.INTERACTION);map.put(3, AdSourceType.FEED);map.put(4, AdSourceType.SPLASH);map.put(5, AdSourceType.REWARD_VIDEO);map.put(6, AdSourceType.FULL_VIDEO);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.REWARD_VIDEO);map.put(2, AdSourceType.FULL_VIDEO);map.put(3, AdSourceType.FEED);map.put(4, AdSourceType.FEED);map.put(5, AdSourceType.FEED);map.put(6, AdSourceType.OTHER);map.put(7, AdSourceType.SPLASH);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.REWARD_VIDEO);map.put(2, AdSourceType.INTERACTION);map.put(3, AdSourceType.FEED);map.put(4, AdSourceType.INTERACTION);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.SPLASH);map.put(2, AdSourceType.REWARD_VIDEO);map.put(3, AdSourceType.FULL_VIDEO);map.put(5, AdSourceType.INTERACTION);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.SPLASH);map.put(2, AdSourceType.REWARD_VIDEO);map.put(3, AdSourceType.FULL_VIDEO);map.put(4, AdSourceType.INTERACTION);map.put(5, AdSourceType.BANNER);map.put(6, AdSourceType.FEED);map.put(7, AdSourceType.INTERACTION);map = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);map.put(1, AdSourceType.SPLASH);map.put(2, AdSourceType.REWARD_VIDEO);map.put(4, AdSourceType.INTERACTION);map.put(5, AdSourceType.BANNER);map.put(8, AdSourceType.FEED);map = new HashMap<>();
        // The map registered in this last block never receives entries, so a unit id that lands on
        // it always resolves to OTHER.
        sourceTypeTable.put(StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        ), map);
    }

    /**
     * 解析广告来源类型
     * */
    public static AdSourceType resolveSourceType(AdLoader adLoader) {
        long t1 = System.currentTimeMillis();
        AdSourceType type = null;
        // A null source or a DefaultConfig source skips the table and ends as OTHER; a null
        // adLoader throws NullPointerException here.
        BaseController controller = adLoader.getAdSource();
        if (controller != null && !(controller instanceof DefaultConfig)) {
            Map<Integer, AdSourceType> adSource = sourceTypeTable.get(adLoader.getAdSource().getUnitId());
            if (adSource != null) {
                // positionConfigItem is read only once a table exists for the unit id; an ad type
                // missing from that table leaves type null.
                type = adSource.get(adLoader.positionConfigItem.getAdType());
            }
        }
        if (type == null) {
            type = AdSourceType.OTHER;
        }
        long t2 = System.currentTimeMillis();
        // The elapsed milliseconds are printed only above this fixed limit, and the check never
        // changes the returned type.
        if (t2 - t1 > 1706686905306L) {
            System.out.println((t2 - t1) + StringDecoder.decode(
                    new byte[]{}
                    , new byte[]{}
            ));
        }
        return type;
    }

}
