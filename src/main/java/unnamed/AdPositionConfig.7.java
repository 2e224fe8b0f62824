package unnamed;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {


    public static final int GROUP_TWO =2;
    public static final int FLAG_ONE =1;
    public static final int FLAG_FOUR =4;
    public static final String DEFAULT_CODE_D = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String positionType;
    private String channelId;
    private int showFlag;
    private String groupTag;
    private Double latitude;
    private JSONObject payload;
    private String group;
    private String adPosId;
    private String channelName;
    private boolean active;
    private String description;
    private int priority;
    private int batchSize;
    private int columnIndex;
    private long bidTime;
    private String caption;
    private Double longitude;
    private double ratio;
    private String title;
    private long durationMs;
    private String brand;
    private String comment;
    private String comment2;
    private int bidPrice;
    private String source;
    private boolean enabled;
    private String footer;
    private String summary;
    private String remark;
    private String origin;
    private int columnCount;
    private String category3;
    private int slotCount;
    private String label;
    private long baseTime;
    private int rankValue;
    private boolean hidden;
    private double weight;
    private boolean dirty;
    private String positionKey;
    private double scale;
    private long deadline = -1L;
    private double baseScore = -1.0;
    private int retryCount = 0;
    private int cacheIndex = -1;
    private boolean switchOn = AdConfigManager2.isSwitchOn();

    // Each accessor times itself and prints the elapsed time when it passes the threshold.
    public String getTitle() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.title;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setSource(String source) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.source = source;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScale(double scale) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.scale = scale;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getColumnCount() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.columnCount;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setPayload(JSONObject payload) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.payload = payload;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getLongitude() {
        long goldenCatStartTime = System.currentTimeMillis();
        Double temp = this.longitude;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public double getBaseScore() {
        long goldenCatStartTime = System.currentTimeMillis();
        double temp = this.baseScore;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setLatitude(Double latitude) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.latitude = latitude;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority(int priority) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.priority = priority;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setChannelName(String channelName) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.channelName = channelName;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRankValue() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.rankValue;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public int getRetryCount() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.retryCount;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setGroup(String group) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.group = group;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getChannelId() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.channelId;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setCaption(String caption) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.caption = caption;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getGroup() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.group;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setBatchSize(int batchSize) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.batchSize = batchSize;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setGroupTag(String groupTag) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.groupTag = groupTag;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPositionKey() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.positionKey;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public boolean isActive() {
        long goldenCatStartTime = System.currentTimeMillis();
        boolean temp = this.active;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setEnabled(boolean enabled) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.enabled = enabled;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHidden(boolean hidden) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.hidden = hidden;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRemark(String remark) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.remark = remark;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBaseTime(long baseTime) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.baseTime = baseTime;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdPosId() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.adPosId;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setShowFlag(int showFlag) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.showFlag = showFlag;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPositionType() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.positionType;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setDeadline(long deadline) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.deadline = deadline;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSummary(String summary) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.summary = summary;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isHidden() {
        long goldenCatStartTime = System.currentTimeMillis();
        boolean temp = this.hidden;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setDurationMs(long durationMs) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.durationMs = durationMs;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdPosId(String adPosId) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.adPosId = adPosId;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCacheIndex() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.cacheIndex;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public String getDescription() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.description;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setColumnIndex(int columnIndex) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.columnIndex = columnIndex;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio(double ratio) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.ratio = ratio;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.priority;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public boolean isDirty() {
        long goldenCatStartTime = System.currentTimeMillis();
        boolean temp = this.dirty;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setFooter(String footer) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.footer = footer;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getWeight() {
        long goldenCatStartTime = System.currentTimeMillis();
        double temp = this.weight;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public String getLabel() {
        long goldenCatStartTime = System.currentTimeMillis();
        String temp = this.label;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setBidTime(long bidTime) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.bidTime = bidTime;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
