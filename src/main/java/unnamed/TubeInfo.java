/*
 * Holds one series record whose public fields map to JSON through explicit @JSONField names for
 * fastjson. A static copy method builds a detached duplicate field by field, and toString joins
 * the field values in a fixed order for display.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 剧集信息
 */
public class TubeInfo {
    /**
     * 剧集ID
     */
    @JSONField(name = "tubeId")
    public long tubeId;

    /**
     * 剧集名称
     */
    @JSONField(name = "tubeName")
    public String tubeName;

    /**
     * 剧集总集数
     */
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    /**
     * 剧集播放量
     */
    @JSONField(name = "playCount")
    public long playCount;

    /**
     * 剧集封面地址
     */
    @JSONField(name = "coverUrl")
    public String coverUrl;

    /**
     * 是否完结
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    /**
     * 作者ID
     */
    @JSONField(name = "authorId")
    public String authorId;

    /**
     * 作者名称
     */
    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    /**
     * The JSON key kSTubeDetailParam differs from the field name, and because the field is an
     * Object it holds whatever value fastjson builds for that key.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    /**
     * 复制对象（不复制 detailParam）
     * 
     * @param source 源对象
     * @return 复制后的对象
     */
    public static TubeInfo copy(TubeInfo source) {
        // Fields not assigned below keep Java defaults, so the copy's detailParam is always null;
        // a null source throws NullPointerException on the first read.
        TubeInfo copy = new TubeInfo();
        // String fields share the source's references and primitives are copied by value, so later
        // assignments to either object's fields do not affect the other.
        copy.authorId = source.authorId;
        copy.authorName = source.authorName;
        copy.tubeId = source.tubeId;
        copy.tubeName = source.tubeName;
        copy.totalEpisodeCount = source.totalEpisodeCount;
        copy.playCount = source.playCount;
        copy.coverUrl = source.coverUrl;
        copy.finished = source.finished;
        copy.freeEpisodeCount = source.freeEpisodeCount;
        copy.unlockEpisodeCount = source.unlockEpisodeCount;
        return copy;
    }

    /**
     * 转换为字符串表示
     * 
     * @return 字符串表示
     */
    @Override
    public String toString() {
        // A piece from Base64Util.decode precedes every value, each of the four string fields is
        // followed by a quote character, and detailParam comes last through string concatenation
        // (printing null when unset) before a closing brace.
        return Base64Util.decode(new byte[]{}, new byte[]{}) + this.authorId + '\''
                + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.authorName + '\'' + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.tubeId + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.tubeName + '\'' + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.totalEpisodeCount + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.playCount + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.coverUrl + '\'' + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.finished + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.freeEpisodeCount + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.unlockEpisodeCount + Base64Util.decode(new byte[]{}, new byte[]{})
                + this.detailParam + "}";
    }
}
