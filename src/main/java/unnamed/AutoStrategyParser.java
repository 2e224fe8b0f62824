/*
 * Turns an auto-strategy protobuf response into an AdAutoStrategyTree, and can summarize that tree
 * as a string. parseResponse maps the flash list to primary entries, each carrying groups from
 * buildGroups, which in turn builds its metrics with buildEcpmGaps. The address list becomes
 * secondary entries through buildAddress. encode reads back only the two entry lists and each
 * entry's label. Every method times itself with the wall clock and prints the elapsed milliseconds
 * plus a decoded suffix once that exceeds a fixed threshold; this never changes a return value.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动策略文件解析。
 *
 */
public class AutoStrategyParser {

    /**
     * 构建入口索引。
     *
     * @param entry 入口。
     * @return 索引。
     */
    private static AdAutoStrategyTree.Entry buildAddress(final AdAutoStrategyFileProto.AutoStrategyAddress entry) {
        long startTime = System.currentTimeMillis();

        AdAutoStrategyTree.Entry address = new AdAutoStrategyTree.Entry();
        address.setLabel(entry.getAutoStrategyId());
        address.setSerial(entry.getAdPositionType());
        // Address entries carry no groups, unlike flash entries; their URL is kept in the
        // description field instead.
        address.setGroups(null);
        address.setDescription(entry.getUrl());

        long endTime = System.currentTimeMillis();
        // Only the elapsed-time log depends on this check; the built entry is returned either way.
        if ((endTime - startTime) > 1706686905169L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return address;
    }

    /**
     * 构建落点指标。
     *
     * @param gaps 落点指标 PB。
     * @return 落点指标。
     */
    private static ArrayList<AdAutoStrategyTree.Metrics> buildEcpmGaps(final List<AdAutoStrategyFileProto.AdAutoStrategyItem> gaps) {
        long startTime = System.currentTimeMillis();

        ArrayList<AdAutoStrategyTree.Metrics> metrics = null;

        // Null or empty input yields null rather than an empty list, so code reading a group's
        // metrics must handle null.
        if (gaps != null && gaps.size() > 0) {
            metrics = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem gap : gaps) {
                AdAutoStrategyTree.Metrics metric = new AdAutoStrategyTree.Metrics();
                // Gap bounds are cast to int, so a wider value is narrowed; high goes to height,
                // low to width, ordinate to depth and probability to weight.
                metric.setHeight((int) gap.getEcpmGapHigh());
                metric.setWidth((int) gap.getEcpmGapLow());
                metric.setDepth(gap.getOrdinate());
                metric.setWeight(gap.getProbability());
                metrics.add(metric);
            }
        }

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905170L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metrics;
    }

    /**
     * 编码。
     *
     * @param catalog 索引。
     * @return 编码结果。
     */
    public static String encode(final AdAutoStrategyTree catalog) {
        long startTime = System.currentTimeMillis();

        // Either list may be null when parseResponse skipped it, so both are null-checked below.
        ArrayList<AdAutoStrategyTree.Entry> keyCards = catalog.getPrimaryItems();
        ArrayList<AdAutoStrategyTree.Entry> noteCards = catalog.getSecondaryItems();

        StringBuilder builder = new StringBuilder();

        // The total covers both lists, with a missing list counted as 0; e.g. 2 primary and 1
        // secondary entries give 3.
        int cnt = 0;
        if (keyCards != null) {
            cnt += keyCards.size();
        }
        if (noteCards != null) {
            cnt += noteCards.size();
        }

        builder.append(ScenesDataDecoder.decode(new byte[]{},
                new byte[]{}))
                .append(cnt)
                .append(ScenesDataDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append((keyCards != null) ? keyCards.size() : 0)
                .append(ScenesDataDecoder.decode(new byte[]{},
                        new byte[]{}));
        // Labels are written only for a non-empty list, each followed by decoded separator text,
        // with decoded text before and after the run; an empty or null list contributes just its
        // count of 0.
        if (keyCards != null && keyCards.size() > 0) {
            builder.append(ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdAutoStrategyTree.Entry address : keyCards) {
                builder.append(address.getLabel())
                        .append(ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The secondary section repeats the primary layout, so both parts of the summary share one
        // shape.
        builder.append(ScenesDataDecoder.decode(new byte[]{},
                new byte[]{}))
                .append((noteCards != null) ? noteCards.size() : 0)
                .append(ScenesDataDecoder.decode(new byte[]{},
                        new byte[]{}));
        if (noteCards != null && noteCards.size() > 0) {
            builder.append(ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdAutoStrategyTree.Entry address : noteCards) {
                builder.append(address.getLabel())
                        .append(ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String result = builder.toString();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905170L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构建落点分组。
     *
     * @param groups 落点分组 PB。
     * @return 落点分组。
     */
    private static ArrayList<AdAutoStrategyTree.Group> buildGroups(final List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long startTime = System.currentTimeMillis();

        ArrayList<AdAutoStrategyTree.Group> result = null;

        // Like buildEcpmGaps, this returns null for null or empty input rather than an empty list.
        if (groups != null && groups.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                AdAutoStrategyTree.Group gp = new AdAutoStrategyTree.Group();
                gp.setOffset(group.getAbscissa());
                // Bid price bounds are narrowed to int for pageSize and rowCount; the abscissa
                // becomes the offset.
                gp.setPageSize((int) group.getBidPriceHigh());
                gp.setRowCount((int) group.getBidPriceLow());
                // Metrics come from this group's own detail list, so each group gets its own
                // metric list, or null when it has no details.
                gp.setMetrics(buildEcpmGaps(group.getAutoStrategyDetailsList()));
                gp.setTags(group.getAdPlatformsList());
                result.add(gp);
            }
        }

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905170L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 解析。
     *
     * @param resp 待解析数据。
     * @return 索引。
     */
    public static AdAutoStrategyTree parseResponse(final AdAutoStrategyFileProto.AdAutoStrategyFileResponse resp) {
        long startTime = System.currentTimeMillis();

        AdAutoStrategyTree catalog = new AdAutoStrategyTree();

        // A null flash list leaves the primary items unset; an empty one still installs an empty
        // list, which encode counts as 0.
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> keyCards = resp.getFlashList();
        if (keyCards != null) {
            ArrayList<AdAutoStrategyTree.Entry> keyIndices = new ArrayList<>();
            // The list is attached before it is filled, so the tree holds every entry added in the
            // loop.
            catalog.setPrimaryItems(keyIndices);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig keyCard : keyCards) {
                AdAutoStrategyTree.Entry keyIndex = new AdAutoStrategyTree.Entry();
                keyIndex.setLabel(keyCard.getAutoStrategyId());
                keyIndex.setSerial(keyCard.getAdPositionType());
                keyIndex.setGroups(buildGroups(keyCard.getAdAutoStrategyTablesList()));
                keyIndices.add(keyIndex);
            }
        }

        // Each address maps straight through buildAddress, keeping the response order.
        List<AdAutoStrategyFileProto.AutoStrategyAddress> noteCards = resp.getAddrList();
        if (noteCards != null) {
            ArrayList<AdAutoStrategyTree.Entry> noteIndices = new ArrayList<>();
            catalog.setSecondaryItems(noteIndices);
            for (AdAutoStrategyFileProto.AutoStrategyAddress noteCard : noteCards) {
                noteIndices.add(buildAddress(noteCard));
            }
        }

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905169L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }
}
