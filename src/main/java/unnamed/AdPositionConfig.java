package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {

    public static final int MODE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int STATE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int TYPE_ONE = 1;
    public static final int LEVEL_THREE = 3;
    public static final int MODE_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int TYPE_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int STATE_FOUR = 4;
    public static final int FLAG_TWO = 2;
    public static final int LEVEL_ZERO = 0;
    public static final int NO_VALUE = -1;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_THREE = 3;
    public static final int STATE_ZERO = 0;
    public static final String LABEL_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LABEL_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_SIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LABEL_SEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_EIGHT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_NINE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_TEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_ELEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_TWELVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_THIRTEEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LABEL_FOURTEEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LABEL_FIFTEEN = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String adPosId;
    private String sourceName;
    private int retryCount;
    private String label;
    private Long timestamp;
    private int showFlag;
    private String name;
    private String adPositionTypeName;
    private List<String> tagList;
    private Double latitude;
    private String iconPath;
    private int configIndex;
    private JSONObject payload;
    private String category;
    private long lastSeen;
    private int attempts;
    private String group;
    private String predictId;
    private String channelId;
    private int batchSize;
    private String channelName;
    private String buildVersion;
    private Boolean enabled;
    private String categoryName;
    private int columnIndex;
    private String bucket;
    private String alias;
    private String mailAddress;
    private String bidKey;
    private String description;
    private String comment;
    private String bidSource;
    private List<String> tags;
    private long createdAt;
    private String extraInfo;
    private String moduleId;
    private String adTypeName;
    private String footerText;
    private boolean hidden;
    private String requestKey;
    private int autoStrategyType;
    private String strategyId;
    private Boolean cacheFlag;
    private int moduleLevel;
    private String headline;
    private String origin;
    private String localStrategyReason;
    private int rankValue;
    private int position;
    private boolean active;
    private String caption;
    private String strategyTag;
    private int columnCount;
    private long baseTime;
    private String fillKey;
    private String alias2;
    private String groupTag;
    private String linkUrl;
    private boolean disabled;
    private long bidTime;
    private double ratio;
    private Double floorPrice;
    private int bufferSize;
    private String bodyText;
    private double floorValue;
    private String bizType;
    private String code;
    private long durationMs;
    private String region;
    private String strategyName;
    private String brandName;
    private int level;
    private String country;
    private boolean algStrategy;
    private String operator;
    private String source;
    private String remark;
    private String positionKey;
    private int index;
    private String predictTag;
    private int retryTimes;
    private Boolean readyFlag;
    private String digest;
    private long startTime;
    private int showCount;
    private boolean configFromCache;
    private double bidPrice;
    private int retryLimit;
    private long endMillis;
    private boolean shown;
    private String moduleName;
    private String templateId;
    private String extra;
    @Deprecated
    private String legacyCode;
    private String tag;
    private double price;
    private String crowdId;
    private long deadline = -1L;
    private double minScore = -1.0;
    private double maxScore = -1.0;
    private double baseScore = -1.0;
    private double threshold = -1.0;
    private int loadCount = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int levelLimit = -1;
    private int pageIndex = -1;
    private Boolean cacheFlagBox = null;
    private boolean switchOn = AdConfigManager2.isSwitchOn();

    // Builds a config from the given position bean.
    public static AdPositionConfig fromPositionConfig(PositionConfigBean config){
        long methodStartTime = System.currentTimeMillis();
        AdPositionConfig item = new AdPositionConfig();
        item.setTitle(config.getCpAdPosId());
        item.setSummary(config.getVAdPosId());
        item.setTag(config.getVadPosName());
        item.setSubtitle(config.getAdPosName());

        item.setCount(config.getAdPositionType());
        item.setHint(config.getAdPositionTypeName());
        String strategyId = config.getStgId();
        item.setHost(strategyId);
        item.setMessage(config.getStgName());

        item.setDigest(config.getCrowdId());
        item.setPageUrl(config.getModuleId());
        item.setSignature(config.getModuleName());
        item.setLimit(config.getEcpmLimit());
        item.setRetryCount(config.getShowLimit());
        item.setEnabled(config.isConfigFromCache());
        item.setOwner(config.getUseLocalStgReason());
        item.setVerified(config.isAlgStrategy());

        Map<String,Double> map = config.getPredictEcpmMap();
        item.setSerializedParams(map);
        item.setPredictId(config.getPredictId());
        item.setPriority(config.getAutoStrategyType());
        item.setPageIndex2(config.getAutoStrategyType());
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    public void setRequestKey(String requestKey) {
        long methodStartTime = System.currentTimeMillis();
        this.requestKey = requestKey;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEcpm(double ecpm) {
        long methodStartTime = System.currentTimeMillis();
        this.baseScore = ecpm;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBidPrice(double bidPrice) {
        long methodStartTime = System.currentTimeMillis();
        this.bidPrice = bidPrice;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getMaxScore() {
        long methodStartTime = System.currentTimeMillis();
        double methodResult = maxScore;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public void setCacheFlagBox(Boolean cacheFlagBox) {
        long methodStartTime = System.currentTimeMillis();
        this.cacheFlagBox = cacheFlagBox;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAutoStrategyType() {
        long methodStartTime = System.currentTimeMillis();
        int methodResult = autoStrategyType;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public void setPositionKey(int strategyId, int positionType) {
        long methodStartTime = System.currentTimeMillis();
        positionKey = strategyId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDurationMs() {
        long methodStartTime = System.currentTimeMillis();
        long methodResult = durationMs;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public void setBuildVersion(String buildVersion) {
        long methodStartTime = System.currentTimeMillis();
        this.buildVersion = buildVersion;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAlias2() {
        long methodStartTime = System.currentTimeMillis();
        String methodResult = alias2;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public String getMailAddress() {
        long methodStartTime = System.currentTimeMillis();
        String methodResult = mailAddress;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public void setBidSource(String bidSource) {
        long methodStartTime = System.currentTimeMillis();
        this.bidSource = bidSource;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSourceName(String sourceName) {
        long methodStartTime = System.currentTimeMillis();
        this.sourceName = sourceName;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictId(String predictId) {
        long methodStartTime = System.currentTimeMillis();
        this.predictId = predictId;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPredictTag() {
        long methodStartTime = System.currentTimeMillis();
        String methodResult = predictTag;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public void setLevelLimit(int levelLimit) {
        long methodStartTime = System.currentTimeMillis();
        this.levelLimit = levelLimit;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getCacheFlagBox() {
        long methodStartTime = System.currentTimeMillis();
        Boolean methodResult = cacheFlagBox;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public String getAdTypeName() {
        long methodStartTime = System.currentTimeMillis();
        String methodResult = adTypeName;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public int getShowFlagValue() {
        long methodStartTime = System.currentTimeMillis();
        int methodResult = showFlag;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    // Time passed on the uptime clock since endMillis, or 0 while it is unset.
    public long getElapsedSinceEnd() {

        long methodStartTime = System.currentTimeMillis();
        if (endMillis <= 0) {
            long methodElapsed = System.currentTimeMillis() - methodStartTime;
            if (methodElapsed > 1706686905351L) {
                System.out.println(methodElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long methodResult = Math.max(0, SystemClock.uptimeMillis() - endMillis);
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public int getModuleLevel() {
        long methodStartTime = System.currentTimeMillis();
        int methodResult = moduleLevel;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodResult;
    }

    public void setRetryLimit(int retryLimit) {
        long methodStartTime = System.currentTimeMillis();
        this.retryLimit = retryLimit;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictTag(String predictTag) {
        long methodStartTime = System.currentTimeMillis();
        this.predictTag = predictTag;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevelValue(int levelValue) {
        long methodStartTime = System.currentTimeMillis();
        this.moduleLevel = levelValue;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStrategyTag(String strategyTag) {
        long methodStartTime = System.currentTimeMillis();
        this.strategyTag = strategyTag;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905352L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
