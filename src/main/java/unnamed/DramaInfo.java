/*
 * Data model for one drama entry, mapped to and from JSON by fastjson through the @JSONField
 * names, with a copy helper and a text form for debugging.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {
    /**
     * Defaults used for status and currentEpisode in new instances.
     */
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    /**
     * Serialized under the JSON key id rather than the field name.
     */
    @JSONField(name = "id")
    public long dramaId;
    /**
     * Title
     */
    @JSONField(name = "title")
    public String title;
    /**
     * Cover link
     */
    @JSONField(name = "coverImage")
    public String coverImage;
    /**
     * Starts at zero when the JSON has no status.
     */
    @JSONField(name = "status")
    public int status = VALUE_ZERO;
    /**
     * Total number of episodes
     */
    @JSONField(name = "total")
    public int totalEpisodes;
    /**
     * Current episode
     */
    @JSONField(name = "current")
    public int currentEpisode = VALUE_ONE;
    @JSONField(name = "type")
    public String type;
    /**
     * Description
     */
    @JSONField(name = "desc")
    public String description;
    /**
     * Script name
     */
    @JSONField(name = "scriptName")
    public String scriptName;
    /**
     * Author
     */
    @JSONField(name = "scriptAuthor")
    public String author;
    /**
     * Typed as Object, so this class fixes no shape for this value.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;

    /**
     * Copies every field except currentEpisode, which is reset to 1. For example, a source at
     * episode 5 of 20 gives a copy at episode 1 of 20. csjDrama is the same reference, not a deep
     * copy, and a null argument throws NullPointerException.
     */
    public static DramaInfo copyOf(DramaInfo dramaInfo) {
        DramaInfo dramaInfo2 = new DramaInfo();
        dramaInfo2.dramaId = dramaInfo.dramaId;
        dramaInfo2.title = dramaInfo.title;
        dramaInfo2.coverImage = dramaInfo.coverImage;
        dramaInfo2.status = dramaInfo.status;
        dramaInfo2.totalEpisodes = dramaInfo.totalEpisodes;
        dramaInfo2.currentEpisode = 1;
        dramaInfo2.type = dramaInfo.type;
        dramaInfo2.description = dramaInfo.description;
        dramaInfo2.scriptName = dramaInfo.scriptName;
        dramaInfo2.author = dramaInfo.author;
        dramaInfo2.csjDrama = dramaInfo.csjDrama;
        return dramaInfo2;
    }

    @Override
    public String toString() {
        // String fields are followed by a closing quote, while numeric fields are appended bare,
        // and the text ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage +'\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEpisode +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + description + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + author + '\'' +
                '}';
    }
}
