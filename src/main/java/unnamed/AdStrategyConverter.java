/*
 * Converts the protobuf auto-strategy response into an AdAutoStrategyTree and renders that tree as
 * a short summary string. convertResponse fills two lists of entries, one from autoStrategies and
 * one from autoV2Strategies. Each entry goes through convertTables, which calls convertDetails for
 * each table's rows, so the proto nesting of strategy, table and detail becomes entry, group and
 * metrics. serializeStrategies only reads a finished tree.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告策略转换器，将 Protobuf 格式的策略数据转换为 Java 对象。
 * 包括自动策略详情、表格转换及响应解析等功能。
 */
public class AdStrategyConverter {

    /**
     * 将单个 Protobuf 格式的广告策略转换为 Java 对象。
     */
    public static AdAutoStrategyTree.Entry convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        // autoStrategyId becomes label, adPositionType becomes serial and the tables become
        // groups, and convertResponse repeats this mapping inline for its first list, so a change
        // here must also be made there.
        AdAutoStrategyTree.Entry entry = new AdAutoStrategyTree.Entry();
        entry.setLabel(strategy.getAutoStrategyId());
        entry.setSerial(strategy.getAdPositionType());
        entry.setGroups(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    /**
     * 将自动策略详情列表转换为 Java 对象列表。
     */
    private static ArrayList<AdAutoStrategyTree.Metrics> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> strategies) {
        long startTime = System.currentTimeMillis();
        // Returns null, not an empty list, when the input is null or has no rows, so a table
        // without details gets null metrics.
        ArrayList<AdAutoStrategyTree.Metrics> metricsList = null;
        if (strategies != null && strategies.size() > 0) {
            metricsList = new ArrayList<>();
            // Rows are added in their proto order.
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : strategies) {
                AdAutoStrategyTree.Metrics metrics = new AdAutoStrategyTree.Metrics();
                // The high and low gaps map to height and width, ordinate to depth and probability
                // to weight, and the two gaps are narrowed to int by the cast.
                metrics.setHeight((int) detail.getEcpmGapHigh());
                metrics.setWidth((int) detail.getEcpmGapLow());
                metrics.setDepth(detail.getOrdinate());
                metrics.setWeight(detail.getProbability());
                metricsList.add(metrics);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metricsList;
    }

    /**
     * 将策略表格列表转换为 Java 对象列表。
     */
    private static ArrayList<AdAutoStrategyTree.Group> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        // Like convertDetails, this yields null for a null or empty table list, so an entry with
        // no tables has null groups.
        ArrayList<AdAutoStrategyTree.Group> groups = null;
        if (tables != null && tables.size() > 0) {
            groups = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                AdAutoStrategyTree.Group group = new AdAutoStrategyTree.Group();
                // abscissa maps to offset, the high and low bid prices, narrowed to int, map to
                // pageSize and rowCount, and the platform list maps to tags.
                group.setOffset(table.getAbscissa());
                group.setPageSize((int) table.getBidPriceHigh());
                group.setRowCount((int) table.getBidPriceLow());
                group.setMetrics(convertDetails(table.getAutoStrategyDetailsList()));
                group.setTags(table.getAdPlatformsList());
                groups.add(group);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groups;
    }

    /**
     * 将 Protobuf 格式的响应数据转换为 Java 对象。
     */
    public static AdAutoStrategyTree convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyTree catalog = new AdAutoStrategyTree();

        List<AdAutoStrategyProto.AdAutoStrategy> strategies = response.getAutoStrategiesList();
        // For a non-null list, the primary items are set before filling, so an empty proto list
        // yields an empty list rather than null, which serializeStrategies counts as zero.
        if (strategies != null) {
            ArrayList<AdAutoStrategyTree.Entry> entries = new ArrayList<>();
            catalog.setPrimaryItems(entries);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : strategies) {
                AdAutoStrategyTree.Entry entry = new AdAutoStrategyTree.Entry();
                entry.setLabel(strategy.getAutoStrategyId());
                entry.setSerial(strategy.getAdPositionType());
                entry.setGroups(convertTables(strategy.getAdAutoStrategyTablesList()));
                entries.add(entry);
            }
        }

        // The V2 strategies fill the secondary list through convertStrategy, with the same
        // empty-versus-null rule as above.
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies = response.getAutoV2StrategiesList();
        if (autoV2Strategies != null) {
            ArrayList<AdAutoStrategyTree.Entry> entries = new ArrayList<>();
            catalog.setSecondaryItems(entries);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoV2Strategies) {
                entries.add(convertStrategy(strategy));
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * 将广告策略序列化为字符串。
     */
    public static String serializeStrategies(AdAutoStrategyTree catalog) {
        // catalog must be non-null, while either item list may be null, and a null list counts as
        // zero entries.
        long startTime = System.currentTimeMillis();
        ArrayList<AdAutoStrategyTree.Entry> primaryStrategies = catalog.getPrimaryItems();
        ArrayList<AdAutoStrategyTree.Entry> secondaryStrategies = catalog.getSecondaryItems();

        StringBuilder result = new StringBuilder();
        List<AdAutoStrategyTree.Entry> combinedStrategies = new ArrayList<>();

        int primaryCount = 0;
        String strategyType = "";
        if (primaryStrategies != null) {
            primaryCount = primaryStrategies.size();
        }
        // With at least one primary entry, the first type label is chosen and only the primary
        // entries are listed.
        if (primaryCount > 0) {
            strategyType = StringDecoder.decode(new byte[]{}, new byte[]{});
            combinedStrategies.addAll(primaryStrategies);
        }

        int secondaryCount = secondaryStrategies != null ? secondaryStrategies.size() : 0;
        // totalCount adds both sizes whichever list gets listed: with 2 primary and 3 secondary
        // entries the count reads 5, but only the 2 primary labels follow.
        int totalCount = primaryCount + secondaryCount;

        // With no primary entries strategyType stays empty, so this branch picks the second label
        // and lists the secondary entries instead.
        if (TextUtils.isEmpty(strategyType)) {
            strategyType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (secondaryStrategies != null) {
                combinedStrategies.addAll(secondaryStrategies);
            }
        }

        // The output is the type label, a separator, the count and another separator. Only when
        // the count is positive do an opening piece, each label followed by a separator, and a
        // closing piece come after.
        result.append(strategyType);
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.append(totalCount);
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A zero count, from both lists being null or empty, ends the string right after the
        // count.
        if (totalCount > 0) {
            result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdAutoStrategyTree.Entry strategy : combinedStrategies) {
                result.append(strategy.getLabel());
                result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String serializedResult = result.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serializedResult;
    }
}
