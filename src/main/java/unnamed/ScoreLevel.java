/*
 * Holds a threshold level that starts at 100 and drops to a value from 7 down to 2 when a decoded
 * name matches one of six decoded strings, tried in order. With a null name or no match, the level
 * stays at 100. isAtLeast compares a value against that threshold, and the other two accessors
 * return fixed flags.
 */
package unnamed;

/**
 * 分数等级类
 */
public class ScoreLevel {
    /**
     * 最大分数
     */
    private final int maxScore = 100;

    /**
     * 当前等级
     */
    private int level;

    private final boolean flag = false;

    /**
     * 启用标志
     */
    private final boolean enabled = true;

    /**
     * 等级先设为最大分数，再按解析结果调整
     */
    public ScoreLevel() {
        // Set before parsing, so the level stays at 100 when nothing matches.
        level = maxScore;

        parseLevel();
    }

    /**
     * 解析level
     */
    synchronized private void parseLevel() {
        String levelName = StringDecoder.decode(new byte[0], new byte[0]);
        // A null name skips every comparison and keeps the level set by the constructor.
        if (levelName != null) {
            // The first matching branch wins, and the later branches are not checked.
            if (levelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                level = 7;
            } else if (levelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                level = 6;
            } else if (levelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                level = 5;
            } else if (levelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                level = 4;
            } else if (levelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                level = 3;
            } else if (levelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                level = 2;
            }
        }
    }

    /**
     * 检查给定值是否不低于当前等级
     *
     * @param value 输入
     * @return 不低于当前等级时为true
     */
    public final boolean isAtLeast(final int value) {
        // With level 5, isAtLeast(5) and isAtLeast(6) are true and isAtLeast(4) is false; with the
        // default 100, only values of 100 or more pass.
        return value >= level;
    }

    /**
     * 值始终为true
     *
     * @return true
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * 值始终为false
     *
     * @return false
     */
    public final boolean isLegacy() {
        return flag;
    }
}
