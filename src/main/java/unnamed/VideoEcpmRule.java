package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/** A server rule: from the startVideoTime-th to the endVideoTime-th finished reward video, an ad needs this eCPM. */
public class VideoEcpmRule {
    @JSONField(name = "startVideoTime")
    public long startVideoTime;

    @JSONField(name = "endVideoTime")
    public long endVideoTime;

    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        return "VideoEcpmRule{" + startVideoTime + ".." + endVideoTime + ", ecpm=" + ecpm + '}';
    }
}
