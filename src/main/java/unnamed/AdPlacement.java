/*
 * Wraps an AdPositionConfig together with its nickname and the wall-clock time at which the
 * wrapper was built. The private constructor means the static create factory is the only way to
 * get one, and create turns away any slot it cannot name, so every instance holds a non-empty name
 * taken from the slot.
 */
package unnamed;

import android.text.TextUtils;

public class AdPlacement {

    private final long createTime;
    private final String name;
    public final AdPositionConfig slot;

    /**
     * The nickname is read once here, so getName keeps returning this value even if the slot later
     * reports a different one.
     */
    private AdPlacement(AdPositionConfig slot, long createTime) {
        this.createTime = createTime;
        this.name = slot.getNickname();
        this.slot = slot;
    }

    /**
     * Returns null instead of throwing when slot is null or its nickname is null or empty
     * (TextUtils.isEmpty treats both as empty), so every caller has to null-check the result.
     */
    public static AdPlacement create(AdPositionConfig slot) {
        long start = System.currentTimeMillis();
        if (slot == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if (TextUtils.isEmpty(slot.getNickname())) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // createTime comes from a fresh clock read taken after validation, not from start.
        AdPlacement placement = new AdPlacement(slot, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return placement;
    }

    public long getCreateTime() {
        long start = System.currentTimeMillis();
        long result = createTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String result = name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
