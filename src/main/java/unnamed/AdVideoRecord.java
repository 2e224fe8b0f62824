/*
 * Stores one ad video playback record: start and end times plus ECPM. fastjson maps these fields
 * to the JSON names set in the annotations.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdVideoRecord {
    /**
     * 视频开始播放时间
     */
    @JSONField(name = "startVideoTimes")
    public long startVideoTime;

    /**
     * 视频结束播放时间
     */
    @JSONField(name = "endVideoTimes")
    public long endVideoTime;


    /**
     * ECPM
     */
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + startVideoTime + StringDecoder.decode(new byte[]{}, new byte[]{})
                + endVideoTime + StringDecoder.decode(new byte[]{}, new byte[]{})
                + ecpm + '\'' +
                '}';
    }

}
