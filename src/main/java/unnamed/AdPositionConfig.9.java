package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {

    public static final int SOURCE_NETWORK = 0x1;

    public static final int SOURCE_CACHE = 0x4;

    public static final int MODE_ONE = 0x1;

    public static final int LEVEL_MEDIUM = 0x2;

    public static final int LEVEL_HIGH = 0x3;

    public static final int PRIORITY_HIGH = 3;

    public static final int PRIORITY_NONE = 0;

    public static final int QUAD_LEVEL_2=2;

    public static final int KIND_TWO = 2;

    public static final int GROUP_TWO = 0x2;

    public static final int FLAG_ONE = 0x1;

    public static final int QUAD_LEVEL_4=4;

    public static final int FLAG_NONE = 0;

    public static final int NO_VALUE = -1;

    public static final int LEVEL_QUAD = 4;

    public static final String DEFAULT_CODE_B = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String DEFAULT_CODE_C = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String DEFAULT_CODE_D = StringDecoder.decode(new byte[]{},new byte[]{});

    private String adPosId;
    private String sourceName2;
    private int retryCount3;
    private String predictTag2;
    private Long timestamp2;
    private int showFlag2;
    private String name3;
    private String path;
    private List<String> adIds;
    private Double itemScore;
    private String indexName;
    private int hostIndex;
    private JSONObject startTimeJson;
    private String sizeText;
    private long regionId;
    private int nameId;
    private String category;
    private String activeLabel;
    private String email;
    private String origin;
    private Boolean ratioEnabled;
    private String verifiedText;
    private int startTime2;
    private String summary2;
    private String label2;
    private String rateText;
    private String enabled2Text;
    private String key2;
    private String count2Text;
    private List<String> tags;
    private long label3Id;
    private String subtitle2;
    private String description3;
    private String url2;
    private String path2;
    private boolean active;
    private String token;
    private Boolean authorFlag;
    private String creationTime;
    private String name2;
    private int validState;
    private boolean durationEnabled;
    private String startUptime;
    private int source;
    private long payloadId;
    private String enabled3Text;
    private String rankText;
    private String digest;
    private String tagText;
    private boolean size2Enabled;
    private long maxCount;
    private int retryCount;
    private String ratio3Text;
    private double attempts;
    private String legacyName;
    private long columnCount;
    private String longitude;
    private String attempts2Text;
    private String counterText;
    private int userNameIndex;
    private String requestTag;
    private boolean pinned;
    private String enabledText;
    private String slot;
    private String locale;
    private int priority;
    private String dirtyText;
    private int weight;
    private Boolean retryCount2Flag;
    private String serializedParams;
    private long category2Id;
    private int label4;
    private int priority2;
    private long url3Id;
    private boolean activeFlag3;
    private String cacheKey;
    private String message;
    private String comment;
    @Deprecated
    private String byteCountText;
    private String extraNote;
    private double scoreValue;
    private String region2;
    private long timestamp = -1L;
    private double baseScore = -1;
    private double maxScore = -1;
    private double ratio2 = -1;
    private double maxScore4 = -1;
    private int score = 0;
    private int cacheIndex = -1;
    private boolean active3 = AdConfigManager2.isSwitchOn();

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String builder = StringDecoder.decode(new byte[]{},new byte[]{}) + getSummary2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getHost() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getMessage() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getDigest() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPageUrl() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSummary3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getAttempts() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getScoreValue() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSourceType() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getOrigin() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getStartTime2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getTimestamp2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getName3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getAuthor() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCount2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isActive() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPath2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getUserName() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getName2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getAttempts2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCacheMode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getEmail() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getTitle4() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getTitle2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRetryCount2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getErrorCode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPriorityLevel() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCacheKey() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getToken() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getGroupLevel() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getQuadLevel() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getMode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getStartTime() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCreationTime() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getDuration() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getByteCount() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSize2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getStartUptime() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getTimestamp() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLabel4() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getExtraNote() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRate() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLabel2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getUrl2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRegion() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getAdPosId() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLabel3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getScore() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getDescription3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLevel() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getKind() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getIndex2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCount3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRegion2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSecondaryLevel() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCachedCode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getReadCode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getDeletedCode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getHighPriority() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRetryCount3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getGroup() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRatio() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCounter() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getMaxCount() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSummary4() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isValid() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isActive3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLegacyName() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getComment() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isPinned() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSlot() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPayload() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSubtitle2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getIndex() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getUrl3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRegionCode() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRetryCount() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getKey2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getTags() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getItems() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isEnabled() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getName() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getEnabled3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getEnabled2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getEnabled() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getColumnCount() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isVerified() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getActiveLabel() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSerializedParams() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCategory() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPredictTag2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isDirty() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSize() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPath() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLocale() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getWeight() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRatio3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getShowFlag2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPriority() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSource() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getTitle3() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRequestTag() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getSourceName2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRank() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getLongitude() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getPriority2() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getRatio5() +
                StringDecoder.decode(new byte[]{},new byte[]{}) + getCategory2() +
                StringDecoder.decode(new byte[]{},new byte[]{});

        // logs only when building the string took longer than the fixed threshold
        long diff = System.currentTimeMillis()-start;
        if (diff>1706686905353L)System.out.println(diff+ StringDecoder.decode(new byte[]{},new byte[]{}));

        return builder;
    }
}
