/*
 * Holds the configuration and runtime figures of one ad position in many mutable fields, filled
 * setter by setter or all at once by fromPositionConfig from a PositionConfigBean. Accessor names
 * often differ from the fields they touch, so trace a value by its field: setHost2 fills
 * autoStrategyName, which getSummary2 returns. Derived getters turn pairs of stored times into
 * non-negative gaps and return 0 while the start is unset. Most methods time themselves on the
 * wall clock and print only past an enormous threshold. equals, hashCode and toString read dozens
 * of accessors, and isVerified asks the global strategy switch on every call.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Subclass of DetailRecord, whose equals and hashCode results are the starting point for the ones
 * here, so its state takes part in both. No method here synchronizes. Setters that take a List or
 * JSONObject keep the caller's reference rather than a copy, so later changes made through that
 * reference show up in equals, hashCode and toString.
 */
public class AdPositionConfig extends DetailRecord {

    /**
     * Integer codes grouped by prefix (MODE_, LEVEL_, STATE_, TYPE_, FLAG_), each family spanning
     * 0 to 4, with NO_VALUE at -1. Static final primitives set from literals are compile-time
     * constants, so other classes copy the values in when they are compiled and must be rebuilt if
     * a value here changes.
     */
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
    /**
     * Each LABEL_ string is computed once, while the class initializes, by StringDecoder.decode.
     * These are not compile-time constants, so callers read them at run time. An exception thrown
     * by decode here would abort class initialization with ExceptionInInitializerError, and every
     * later use of the class would then fail with NoClassDefFoundError.
     */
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

    /**
     * Per-instance state with Java defaults unless an initializer says otherwise. Many setters and
     * getters touch a field other than the one their name suggests, so find a field's readers and
     * writers by searching for the field name; adPosId, for example, is written by both setAdPosId
     * and setLabel2.
     */
    private String adPosId;
    private String sourceName;
    private int retryCount;
    private String label;
    /**
     * Boxed so that null can mean unset. setTimestamp(long) autoboxes and therefore always leaves
     * a non-null value; getTimestampGap checks for null and for values of 0 or below before it
     * subtracts.
     */
    private Long timestamp;
    private int showFlag;
    private String name;
    private String adPositionTypeName;
    /**
     * Written by setItems and returned by getItems. The list reference is stored as given, so
     * changes the caller makes afterwards also change this instance's hash and string form.
     */
    private List<String> tagList;
    /**
     * Holds what getScore returns; setLatitude writes it. Null is allowed, and equals treats two
     * nulls as a match while hashCode gives null the fixed part 43.
     */
    private Double latitude;
    private String iconPath;
    private int configIndex;
    /**
     * Written by setPayload and returned by getPayload; the JSONObject is shared with whoever
     * passed it in.
     */
    private JSONObject payload;
    private String category;
    /**
     * Written by setDelay and used as the end point in getRemainingTime, which subtracts startTime
     * from it.
     */
    private long lastSeen;
    private int attempts;
    private String group;
    private String predictId;
    private String channelId;
    private int batchSize;
    private String channelName;
    private String buildVersion;
    /**
     * Three states: null, TRUE or FALSE. Both setEnabled overloads and setEnabled2 write it;
     * getEnabled returns it as stored, while isEnabled folds null into false.
     */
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
    /**
     * Written only by setAutoStrategyType; fromPositionConfig copies the bean's auto strategy type
     * into priority and pageIndex, not into this field.
     */
    private int autoStrategyType;
    private String strategyId;
    /**
     * Written by setVisible and returned by getEnabled2, which equals and hashCode treat as a
     * nullable Boolean.
     */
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
    /**
     * Start point for getRemaining and the value getByteCount returns; 0 or below makes
     * getRemaining return 0.
     */
    private long baseTime;
    private String fillKey;
    private String alias2;
    private String groupTag;
    private String linkUrl;
    private boolean disabled;
    /**
     * End point in getRemaining and the value getSize2 returns; setBidTime writes it.
     */
    private long bidTime;
    /**
     * Returned by both getRatio and getRatio4, and therefore the first choice in
     * getEffectiveScore.
     */
    private double ratio;
    private Double floorPrice;
    private int bufferSize;
    private String bodyText;
    /**
     * Written by setFloorValue and returned by getRatio3, which equals compares with
     * Double.compare.
     */
    private double floorValue;
    private String bizType;
    private String code;
    private long durationMs;
    private String region;
    private String strategyName;
    private String brandName;
    private int level;
    private String country;
    /**
     * Written by setVerified; isVerified returns it only while AdStrategyConfigManager reports the
     * switch as on.
     */
    private boolean algStrategy;
    private String operator;
    private String source;
    private String remark;
    /**
     * Built by setPositionKey from two ints joined by decoded text; both getSource and
     * getPositionKey return it.
     */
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
    /**
     * End mark used by getElapsedSinceEnd and getIdleMillis against the uptime clock, and by
     * getTimestampGap and getRemainingTimeout against other stored times. Each of the four treats
     * 0 or below as unset and returns 0.
     */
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
    /**
     * Starting values: deadline, minScore, maxScore, baseScore and threshold begin at -1, so
     * getStartTime2, getRate, getMinScore, getMaxScore and getBaseScore report -1 until a setter
     * runs. loadCount is set to 0 explicitly, the same as the Java default.
     */
    private long deadline = -1L;
    private double minScore = -1.0;
    private double maxScore = -1.0;
    private double baseScore = -1.0;
    private double threshold = -1.0;
    private int loadCount = 0;
    /**
     * ecpmLimit starts at Integer.MAX_VALUE and changes only through setLimit; levelLimit and
     * pageIndex start at -1, so getRank returns -1 until setPageIndex2 runs.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private int levelLimit = -1;
    private int pageIndex = -1;
    private Boolean cacheFlagBox = null;
    /**
     * Evaluated for each new instance from AdStrategyConfigManager.isSwitchOn(), so it is a
     * snapshot. isVerified does not read this field but asks the manager again on every call, so
     * the two can disagree once the switch changes after construction.
     */
    private boolean switchOn = AdStrategyConfigManager.isSwitchOn();

    // Builds a config from the given position bean.
    public static AdPositionConfig fromPositionConfig(PositionConfigBean config){
        // Copies the bean into a new instance one value at a time; a null config throws
        // NullPointerException at the first getter and nothing is returned. Each value ends up
        // wherever the target setter stores it, so the bean's name for a value often differs from
        // the getter that later returns it.
        long methodStartTime = System.currentTimeMillis();
        AdPositionConfig item = new AdPositionConfig();
        item.setTitle(config.getCpAdPosId());
        // setSummary stores the bean's second position id in the summary field.
        item.setSummary(config.getVAdPosId());
        item.setTag(config.getVadPosName());
        // setSubtitle stores the position name in the subtitle field.
        item.setSubtitle(config.getAdPosName());

        item.setCount(config.getAdPositionType());
        item.setHint(config.getAdPositionTypeName());
        String strategyId = config.getStgId();
        // The strategy id is held in a local only to pass it on: setHost stores it in headline, so
        // getHost returns it and equals, hashCode and toString include it. setMessage then puts
        // the strategy name into category3 for getMessage.
        item.setHost(strategyId);
        item.setMessage(config.getStgName());

        // The crowd id goes to digest (getDigest), the module id to accountToken (getPageUrl), the
        // module name to moduleName through setSignature and the eCPM limit to ecpmLimit through
        // setLimit. The show limit goes to retryCount, which getRetryCount and getRetryCount2 both
        // return.
        item.setDigest(config.getCrowdId());
        item.setPageUrl(config.getModuleId());
        item.setSignature(config.getModuleName());
        item.setLimit(config.getEcpmLimit());
        item.setRetryCount(config.getShowLimit());
        // The cache flag lands in enabled, so isEnabled and getEnabled reflect it. The
        // local-strategy reason goes through setOwner into category2 (getCategory2), and the
        // algorithm flag into algStrategy, which isVerified exposes only while the global switch
        // is on.
        item.setEnabled(config.isConfigFromCache());
        item.setOwner(config.getUseLocalStgReason());
        item.setVerified(config.isAlgStrategy());

        // setSerializedParams flattens the predicted eCPM map into a string kept in categoryName.
        // A null map gives an empty string, so getSerializedParams returns non-null after this
        // call; the map itself is not kept.
        Map<String,Double> map = config.getPredictEcpmMap();
        item.setSerializedParams(map);
        item.setPredictId(config.getPredictId());
        // The auto strategy type is copied into two fields: priority (getPriority, isPriority) and
        // pageIndex (getRank). With type 2 both getters return 2 and isPriority is true; with type
        // 0 isPriority is false and getRank returns 0 instead of its starting -1.
        item.setPriority(config.getAutoStrategyType());
        item.setPageIndex2(config.getAutoStrategyType());
        // Elapsed wall-clock time of the whole copy. System.currentTimeMillis can step backwards,
        // which gives a negative value that fails the test; the threshold is above 10^12
        // milliseconds, so the print, and the decode call inside it, practically never run.
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * Like most accessors in the class, the store sits between two wall-clock reads whose
     * difference is compared with a huge threshold; that check never changes what is stored or
     * returned. null is stored as given.
     */
    public void setRequestKey(String requestKey) {
        long methodStartTime = System.currentTimeMillis();
        this.requestKey = requestKey;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into baseScore, the field getBaseScore returns; until this runs getBaseScore reports
     * the starting -1.0.
     */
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

    /**
     * Returns maxScore, which setScore writes; -1.0 until then.
     */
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

    /**
     * Stores the nullable Boolean as given; getCacheFlagBox returns it, null included.
     */
    public void setCacheFlagBox(Boolean cacheFlagBox) {
        long methodStartTime = System.currentTimeMillis();
        this.cacheFlagBox = cacheFlagBox;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns autoStrategyType as written by setAutoStrategyType. fromPositionConfig does not call
     * that setter, so after it this still reads 0 unless set separately.
     */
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

    /**
     * Joins the two ints as decimal text with decoded text between them, evaluated left to right:
     * the first + makes a String, so (12, 3) gives "12", then the decoded text, then "3", with no
     * arithmetic. StringDecoder.decode runs on every call. getSource and getPositionKey return the
     * result.
     */
    public void setPositionKey(int strategyId, int positionType) {
        long methodStartTime = System.currentTimeMillis();
        positionKey = strategyId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns durationMs as stored by setDurationMs; unlike getDuration2 it derives nothing from
     * start and end times.
     */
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

    /**
     * Returns alias2, which setAlias writes; setDescription3 writes the separate alias field.
     */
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

    /**
     * Writes bidSource, which getLabel2 returns, so equals, hashCode and toString include it.
     */
    public void setBidSource(String bidSource) {
        long methodStartTime = System.currentTimeMillis();
        this.bidSource = bidSource;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes sourceName, which both getSourceName and getDeviceId return.
     */
    public void setSourceName(String sourceName) {
        long methodStartTime = System.currentTimeMillis();
        this.sourceName = sourceName;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905351L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the predict id; fromPositionConfig passes the bean's value here.
     */
    public void setPredictId(String predictId) {
        long methodStartTime = System.currentTimeMillis();
        this.predictId = predictId;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns predictTag, written by setPredictTag; hashCode hashes it through this getter.
     */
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

    /**
     * Returns adTypeName, which setSubtitle2 writes.
     */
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

    /**
     * Reads showFlag, the same field the untimed getShowFlag returns and equals compares;
     * setShowFlag writes it.
     */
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
        // Worked example: endMillis 5000 at uptime 8200 gives 3200, while endMillis 9000 at the
        // same uptime would go negative and Math.max returns 0. The difference only means elapsed
        // time if endMillis was taken from SystemClock.uptimeMillis as well.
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

    /**
     * Returns moduleLevel, which setLevelValue writes; setLevel writes index instead.
     */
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

    /**
     * Writes predictTag, read by getPredictTag and hashed by hashCode.
     */
    public void setPredictTag(String predictTag) {
        long methodStartTime = System.currentTimeMillis();
        this.predictTag = predictTag;
        long methodElapsed = System.currentTimeMillis() - methodStartTime;
        if (methodElapsed > 1706686905353L) {
            System.out.println(methodElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into moduleLevel; getModuleLevel reads it back.
     */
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

    /**
     * LEVEL_MEDIUM and LEVEL_HIGH repeat the values 2 and 3 of LEVEL_TWO and LEVEL_THREE, so code
     * that compares ints cannot tell which constant produced a value.
     */
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;

    /**
     * Computed by StringDecoder.decode during class initialization, like the LABEL_ strings.
     */
    public static final String DEFAULT_CODE_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * url2 backs getUrl2, getUrl4 and setUrl2; catalogNote backs getLabel5; bindingName, an int,
     * backs getCount3 and setCount3; code2 backs getEmail, getCode2 and setFormat.
     */
    private String url2;
    private boolean active4;
    private String autoStrategyName;
    private String version;
    private String url;
    private int batchSize2;
    private boolean active2;
    private String catalogNote;
    private String category2;
    private int bindingName;
    private String code2;

    /**
     * Another per-instance snapshot of the strategy switch, taken at construction like switchOn.
     * retryCount2 is set to 0 explicitly.
     */
    private boolean active3 = AdStrategyConfigManager.isSwitchOn();
    private int retryCount2 = 0;

    private String comment2;

    /**
     * Returns batchSize2; getSize returns the separate batchSize field.
     */
    public int getBatchSize2() {
        long startTime = System.currentTimeMillis();
        int result = batchSize2;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns catalogNote; equals, hashCode and toString all read it through this getter.
     */
    public String getLabel5() {
        long startTime = System.currentTimeMillis();
        String result = catalogNote;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns url2, the same field getUrl2 returns and setUrl2 writes.
     */
    public String getUrl4() {
        long startTime = System.currentTimeMillis();
        String result = url2;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns bucket, which setPrefix writes; setPath writes the separate path field.
     */
    public String getPath() {
        long startTime = System.currentTimeMillis();
        String result = bucket;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored Boolean, null included; isEnabled is the variant that maps null to false.
     */
    public Boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean result = enabled;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns bindingName, written by setCount3.
     */
    public int getCount3() {
        long startTime = System.currentTimeMillis();
        int result = bindingName;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes alias, which getAlias returns.
     */
    public void setDescription3(String value) {
        long startTime = System.currentTimeMillis();
        this.alias = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns bodyText, which setUserId writes.
     */
    public String getSummary4() {
        long startTime = System.currentTimeMillis();
        String result = bodyText;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored tagList reference itself, so a caller that modifies it changes this
     * instance's state and hash.
     */
    public List<String> getItems() {
        long startTime = System.currentTimeMillis();
        List<String> result = tagList;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns headline, written by setHost; after fromPositionConfig it holds the strategy id.
     */
    public String getHost() {
        long startTime = System.currentTimeMillis();
        String result = headline;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into lastSeen, the end point of getRemainingTime.
     */
    public void setDelay(long value) {
        long startTime = System.currentTimeMillis();
        this.lastSeen = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The local startTime shadows the field, so the field is read as this.startTime. The value is
     * what setStartTime stored, and the same start point getRemainingTime and getDuration2 use.
     */
    public long getStartTime() {
        long startTime = System.currentTimeMillis();
        long result = this.startTime;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Keeps the caller's list reference for getTags.
     */
    public void setTags(List<String> value) {
        long startTime = System.currentTimeMillis();
        this.tags = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns footerText, which setHint2 writes.
     */
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String result = footerText;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns batchSize, written by setBatchSize.
     */
    public int getSize() {
        long startTime = System.currentTimeMillis();
        int result = batchSize;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes headline; fromPositionConfig passes the strategy id here.
     */
    public void setHost(String value) {
        long startTime = System.currentTimeMillis();
        this.headline = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns region, which setRegion2 writes; getRegion2 reads address instead.
     */
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String result = region;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into index, which getIndex returns; moduleLevel is set by setLevelValue.
     */
    public void setLevel(int value) {
        long startTime = System.currentTimeMillis();
        index = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes category2 for getCategory2; fromPositionConfig passes the local-strategy reason here.
     */
    public void setOwner(String value) {
        long startTime = System.currentTimeMillis();
        this.category2 = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905353L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns latitude as a nullable Double, written by setLatitude; setScore writes maxScore,
     * which getMaxScore returns.
     */
    public Double getScore() {
        long startTime = System.currentTimeMillis();
        Double result = latitude;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = name;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String result = category;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the list into tagList for getItems, without copying it.
     */
    public void setItems(List<String> value) {
        long startTime = System.currentTimeMillis();
        this.tagList = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905353L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes alias2, returned by getAlias2; getAlias reads alias, which setDescription3 writes.
     */
    public void setAlias(String value) {
        long startTime = System.currentTimeMillis();
        this.alias2 = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes comment, which getTitle4 returns; getComment reads comment2, written by setVersion.
     */
    public void setComment(String value) {
        long startTime = System.currentTimeMillis();
        this.comment = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns code2, the same field getCode2 returns and setFormat writes.
     */
    public String getEmail() {
        long startTime = System.currentTimeMillis();
        String result = code2;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCount3(int value) {
        long startTime = System.currentTimeMillis();
        this.bindingName = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes comment2, which getComment returns.
     */
    public void setVersion(String value) {
        long startTime = System.currentTimeMillis();
        this.comment2 = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getOrigin() {
        long startTime = System.currentTimeMillis();
        String result = origin;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The switch is queried on every call rather than taken from the switchOn snapshot. While it
     * is off the result is false whatever algStrategy holds, so two instances that differ only in
     * algStrategy then pass this check in equals and contribute the same part to hashCode.
     */
    public boolean isVerified() {
        long startTime = System.currentTimeMillis();
        if (AdStrategyConfigManager.isSwitchOn()) {
            boolean result = algStrategy;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1706686905351L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Writes configFromCache; fromPositionConfig routes the bean's cache flag to enabled through
     * setEnabled instead.
     */
    public void setLocked(boolean value) {
        long startTime = System.currentTimeMillis();
        this.configFromCache = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
   /**
    * TYPE_ codes 1 to 4, STATUS_ codes 0 to 4, two ORIENTATION_ codes, SOURCE_ codes 0, 2 and 4,
    * and POSITION_NONE at -1. They share the int range with the earlier families, so the same
    * number can mean different things in different fields.
    */
   public static final int TYPE_BANNER = 1;
   public static final int TYPE_NATIVE = 4;
   public static final int STATUS_LOADING = 1;
   public static final int STATUS_LOADED = 2;
   public static final int STATUS_SHOWN = 3;
   public static final int TYPE_REWARD = 3;
   public static final int STATUS_IDLE = 0;
   public static final int TYPE_INTERSTITIAL = 2;
   public static final int SOURCE_SERVER = 2;
   public static final int ORIENTATION_LANDSCAPE = 2;
   public static final int ORIENTATION_PORTRAIT = 1;
   public static final int STATUS_CLOSED = 4;
   public static final int SOURCE_DEFAULT = 0;
   public static final int POSITION_NONE = -1;
   public static final int SOURCE_CACHE = 4;
   /**
    * Decoded once during class initialization; static initializers run in the order they appear in
    * the class.
    */
   public static final String DEFAULT_CODE_A = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String DEFAULT_CODE_C = StringDecoder.decode(new byte[]{},
           new byte[]{});
   public static final String DEFAULT_CODE_D = StringDecoder.decode(new byte[]{},
           new byte[]{});
   private String adCode;
   private String adName;
   private int adType;
   private String appVersion;
   private Long expireTime;
   private String placementId;
   private String sourceId;
   private List<String> impressionUrls;
   private Double ecpm;
   private String channel;
   private JSONObject extraJson;
   private String requestId;
   private long loadTime;
   /**
    * Written by setPriority and by fromPositionConfig; read by getPriority and isPriority, where 0
    * makes isPriority false.
    */
   private int priority;
   /**
    * Written by setTitle2 and returned by both getTitle and getTitle2.
    */
   private String title;
   private String iconUrl;
   private String imageUrl;
   private Boolean clickable;
   private String landingUrl;
   private int width;
   private String packageName;
   private String versionName;
   private String deepLink;
   private String buttonText;
   private String videoUrl;
   private List<String> clickUrls;
   private long showTime;
   private String adSource;
   private String slotId;
   private String slotName;
   private boolean preload;
   private String groupId;
   private Boolean autoPlay;
   private String appName;
   private String sdkVersion;
   private int height;
   private boolean loaded;
   private String reportUrl;
   private long cacheTime;
   private String bidId;
   private String currency;
   private String errorMessage;
   private String placementName;
   private boolean showing;
   private long requestTime;
   /**
    * Returned by getErrorCode, which toString prints.
    */
   private int errorCode;
   private String traceId;
   private long clickTime;
   private int status;
   private String sceneId;
   private boolean clicked;
   private String adUnitId;
   private String creativeId;
   private String materialId;
   private int interval;
   private String userId;
   private int timeout;
   private Boolean muted;
   private long closeTime;
   private int orientation;
   /**
    * Written by setMaxCount; getMaxCount returns the separate limit field.
    */
   private int maxCount;
   /**
    * Returned by getDuration for equals, hashCode and toString.
    */
   private long duration;
   private boolean expired;
   private String logoUrl;
   private String subtitle;
   private String mediaType;
   @Deprecated
   private String legacyId;
   private String actionType;
   private double bidFloor;
   private String abTestId;
   /**
    * lastShowTime and the three prices start at -1; showIndex is set to 0 explicitly.
    */
   private long lastShowTime = -1L;
   private double minPrice = -1.0;
   private double maxPrice = -1.0;
   private double biddingPrice = -1.0;
   private int showIndex = 0;

   // Every exit prints the elapsed time when it passes a threshold that is practically never reached.
   @Override
   public boolean equals(Object o) {
      // Exit order: identity, type, the symmetry check through isInstance, the DetailRecord
      // comparison, then primitive fields, then nullable objects. It stops at the first
      // difference, so the cheap int comparisons run before any string or list equals call.
      long startTimeA = System.currentTimeMillis();
      if (o == this) {
         long diff = System.currentTimeMillis() - startTimeA;
         if (diff > 1706686905351L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return true;
      } else if (!(o instanceof AdPositionConfig)) {
         long diff = System.currentTimeMillis() - startTimeA;
         if (diff > 1706686905351L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         // The cast cannot fail, because the instanceof test just passed.
         AdPositionConfig other = (AdPositionConfig)o;
         // Asks the other object whether it accepts this one: a subclass that overrides isInstance
         // to require its own type can refuse to equal a plain instance, which keeps a.equals(b)
         // and b.equals(a) in agreement.
         if (!other.isInstance(this)) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (!super.equals(o)) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getAttempts() != other.getAttempts()) {
            // Reached when attempts2, read through getAttempts, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getStartTime2() != other.getStartTime2()) {
            // Reached when deadline, read through getStartTime2, differs; it starts at -1 and
            // setDeadline changes it.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getTimestampValue() != other.getTimestampValue()) {
            // Reached when the long timestampValue differs; the nullable timestamp is compared
            // further down.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getNameCode() != other.getNameCode()) {
            // Reached when nameCode differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCount2() != other.getCount2()) {
            // Reached when count2 differs; setCount2 writes columnCount, not this field.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getAttempts2() != other.getAttempts2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCount2() != other.getRetryCount2()) {
            // Reached when retryCount, read through getRetryCount2, differs; setRetryCount and
            // setPageIndex both write it.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio4(), other.getRatio4()) != 0) {
            // Reached when ratio, read through getRatio4, differs. Double.compare treats two NaN
            // values as equal and separates 0.0 from -0.0, unlike the == operator.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
            // Reached when ratio2 differs; it starts at -1 on every instance.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getStartTime() != other.getStartTime()) {
            // Reached when startTime differs, the start point of getRemainingTime and
            // getDuration2.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCreationTime() != other.getCreationTime()) {
            // Reached when creationTime differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getDuration() != other.getDuration()) {
            // Reached when duration differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getByteCount() != other.getByteCount()) {
            // Reached when baseTime, read through getByteCount, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSize2() != other.getSize2()) {
            // Reached when bidTime, read through getSize2, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getStartUptime() != other.getStartUptime()) {
            // Reached when startUptime differs, the start mark of getElapsedTime.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRate(), other.getRate()) != 0) {
            // Reached when minScore, read through getRate, differs under Double.compare.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getAdPosWeight(), other.getAdPosWeight()) != 0) {
            // Reached when adPosWeight differs under Double.compare.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSizeLimit() != other.getSizeLimit()) {
            // Reached when sizeLimit differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getIndex2() != other.getIndex2()) {
            // Reached when index2 differs; setLevel writes index, compared later.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCount3() != other.getCount3()) {
            // Reached when bindingName, read through getCount3, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCountValue() != other.getRetryCountValue()) {
            // Reached when retryCountValue differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRate2(), other.getRate2()) != 0) {
            // Reached when rate2 differs under Double.compare.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            // Reached when ratio, read through getRatio, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCounter() != other.getCounter()) {
            // Reached when counter differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getMaxCount() != other.getMaxCount()) {
            // Reached when limit, read through getMaxCount, differs; it starts at
            // Integer.MAX_VALUE.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isValid() != other.isValid()) {
            // Reached when valid differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive3() != other.isActive3()) {
            // Reached when active2, read through isActive3, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive2() != other.isActive2()) {
            // Reached when active2, read through isActive2, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSlot() != other.getSlot()) {
            // Reached when slot differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getIndex() != other.getIndex()) {
            // Reached when index, written by setLevel, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCount() != other.getRetryCount()) {
            // Reached when retryCount, read through getRetryCount, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isEnabled() != other.isEnabled()) {
            // Reached when isEnabled differs; null and FALSE both count as false at this step, and
            // getEnabled is compared raw further down.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getColumnCount() != other.getColumnCount()) {
            // Reached when columnCount, written by setCount2, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isVerified() != other.isVerified()) {
            // Reached when isVerified differs; while the global switch is off both sides report
            // false.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive() != other.isActive()) {
            // Reached when active, written by setActive, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isDirty() != other.isDirty()) {
            // Reached when dirty differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSize() != other.getSize()) {
            // Reached when batchSize, read through getSize, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            // Reached when weight differs under Double.compare.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio3(), other.getRatio3()) != 0) {
            // Reached when floorValue, read through getRatio3, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getShowFlag() != other.getShowFlag()) {
            // Reached when showFlag differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority() != other.getPriority()) {
            // Reached when priority differs; after fromPositionConfig it holds the auto strategy
            // type.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSourceLabel() != other.getSourceLabel()) {
            // Reached when sourceLabel differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRank() != other.getRank()) {
            // Reached when pageIndex, read through getRank, differs.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905352L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority2() != other.getPriority2()) {
            // Reached when attempts, read through getPriority2, differs; setLevel2 writes it.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905352L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            // From here each nullable value follows one pattern: both null is a match, exactly one
            // null is a mismatch, otherwise the value's own equals decides. The boxed timestamp is
            // compared by value, so two distinct Long objects holding 5 match.
            Long this$timestamp = this.getTimestamp();
            Long other$timestamp = other.getTimestamp();
            if (this$timestamp == null) {
               if (other$timestamp != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$timestamp.equals(other$timestamp)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getScore reads latitude; Double.equals compares bit patterns, so NaN matches NaN and
            // 0.0 differs from -0.0, as with Double.compare above.
            Double this$score = this.getScore();
            Double other$score = other.getScore();
            if (this$score == null) {
               if (other$score != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$score.equals(other$score)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getEnabled3 reads enabled2, a nullable Boolean; null and FALSE differ here.
            Boolean this$enabled3 = this.getEnabled3();
            Boolean other$enabled3 = other.getEnabled3();
            if (this$enabled3 == null) {
               if (other$enabled3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$enabled3.equals(other$enabled3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getEnabled2 reads cacheFlag, set by setVisible.
            Boolean this$enabled2 = this.getEnabled2();
            Boolean other$enabled2 = other.getEnabled2();
            if (this$enabled2 == null) {
               if (other$enabled2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$enabled2.equals(other$enabled2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getEnabled reads enabled as stored, so this check separates null from FALSE, which
            // the isEnabled check above treated alike.
            Boolean this$enabled = this.getEnabled();
            Boolean other$enabled = other.getEnabled();
            if (this$enabled == null) {
               if (other$enabled != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$enabled.equals(other$enabled)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // The local names say latitude, but getLongitude reads the longitude field.
            Double this$latitude = this.getLongitude();
            Double other$latitude = other.getLongitude();
            if (this$latitude == null) {
               if (other$latitude != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$latitude.equals(other$latitude)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getMinScore boxes the primitive minScore, so neither side is null and this compares
            // the two doubles by bit pattern.
            Double this$cacheFlag = this.getMinScore();
            Double other$cacheFlag = other.getMinScore();
            if (this$cacheFlag == null) {
               if (other$cacheFlag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$cacheFlag.equals(other$cacheFlag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSummary2 reads autoStrategyName, written by setHost2.
            String this$adPosId = this.getSummary2();
            String other$adPosId = other.getSummary2();
            if (this$adPosId == null) {
               if (other$adPosId != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adPosId.equals(other$adPosId)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getHost reads headline, which fromPositionConfig fills with the strategy id.
            String this$slotId = this.getHost();
            String other$slotId = other.getHost();
            if (this$slotId == null) {
               if (other$slotId != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$slotId.equals(other$slotId)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getMessage reads category3, the strategy name after fromPositionConfig.
            String this$adSourceCode = this.getMessage();
            String other$adSourceCode = other.getMessage();
            if (this$adSourceCode == null) {
               if (other$adSourceCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adSourceCode.equals(other$adSourceCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getDigest reads digest, the crowd id after fromPositionConfig.
            String this$openHandlerName = this.getDigest();
            String other$openHandlerName = other.getDigest();
            if (this$openHandlerName == null) {
               if (other$openHandlerName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$openHandlerName.equals(other$openHandlerName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getPageUrl reads accountToken, the module id after fromPositionConfig.
            String this$barcodeText = this.getPageUrl();
            String other$barcodeText = other.getPageUrl();
            if (this$barcodeText == null) {
               if (other$barcodeText != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$barcodeText.equals(other$barcodeText)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSummary3 reads summary3.
            String this$nickname = this.getSummary3();
            String other$nickname = other.getSummary3();
            if (this$nickname == null) {
               if (other$nickname != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$nickname.equals(other$nickname)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getDeviceId reads sourceName, written by setSourceName.
            String this$tag = this.getDeviceId();
            String other$tag = other.getDeviceId();
            if (this$tag == null) {
               if (other$tag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$tag.equals(other$tag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getOrigin reads origin.
            String this$title = this.getOrigin();
            String other$title = other.getOrigin();
            if (this$title == null) {
               if (other$title != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$title.equals(other$title)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getAuthor reads author.
            String this$adTypeName = this.getAuthor();
            String other$adTypeName = other.getAuthor();
            if (this$adTypeName == null) {
               if (other$adTypeName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adTypeName.equals(other$adTypeName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSourceName also reads sourceName.
            String this$groupTag = this.getSourceName();
            String other$groupTag = other.getSourceName();
            if (this$groupTag == null) {
               if (other$groupTag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$groupTag.equals(other$groupTag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getPath2 reads path2.
            String this$city = this.getPath2();
            String other$city = other.getPath2();
            if (this$city == null) {
               if (other$city != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$city.equals(other$city)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getUserName reads userName.
            String this$zone = this.getUserName();
            String other$zone = other.getUserName();
            if (this$zone == null) {
               if (other$zone != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$zone.equals(other$zone)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getName2 reads name2.
            String this$regionCode = this.getName2();
            String other$regionCode = other.getName2();
            if (this$regionCode == null) {
               if (other$regionCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionCode.equals(other$regionCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSourceCache reads sourceCache.
            String this$regionName2 = this.getSourceCache();
            String other$regionName2 = other.getSourceCache();
            if (this$regionName2 == null) {
               if (other$regionName2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionName2.equals(other$regionName2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getEmail reads code2, written by setFormat.
            String this$cityCode = this.getEmail();
            String other$cityCode = other.getEmail();
            if (this$cityCode == null) {
               if (other$cityCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$cityCode.equals(other$cityCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getTitle4 reads comment, written by setComment.
            String this$category = this.getTitle4();
            String other$category = other.getTitle4();
            if (this$category == null) {
               if (other$category != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$category.equals(other$category)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getTitle2 reads title, written by setTitle2.
            String this$encodingName = this.getTitle2();
            String other$encodingName = other.getTitle2();
            if (this$encodingName == null) {
               if (other$encodingName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$encodingName.equals(other$encodingName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getCacheKey reads iconPath, written by setReferrer.
            String this$regionName = this.getCacheKey();
            String other$regionName = other.getCacheKey();
            if (this$regionName == null) {
               if (other$regionName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionName.equals(other$regionName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getToken reads token, written by setToken.
            String this$categoryName3 = this.getToken();
            String other$categoryName3 = other.getToken();
            if (this$categoryName3 == null) {
               if (other$categoryName3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$categoryName3.equals(other$categoryName3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getLabel5 reads catalogNote.
            String this$regionCode2 = this.getLabel5();
            String other$regionCode2 = other.getLabel5();
            if (this$regionCode2 == null) {
               if (other$regionCode2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionCode2.equals(other$regionCode2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSessionToken reads sessionToken.
            String this$subtitle2 = this.getSessionToken();
            String other$subtitle2 = other.getSessionToken();
            if (this$subtitle2 == null) {
               if (other$subtitle2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$subtitle2.equals(other$subtitle2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getModeOne reads modeOne.
            String this$region2 = this.getModeOne();
            String other$region2 = other.getModeOne();
            if (this$region2 == null) {
               if (other$region2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$region2.equals(other$region2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getLabel4 reads crowdId, written by setToken3.
            String this$neighborhood = this.getLabel4();
            String other$neighborhood = other.getLabel4();
            if (this$neighborhood == null) {
               if (other$neighborhood != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$neighborhood.equals(other$neighborhood)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getDisplayName reads displayName.
            String this$district = this.getDisplayName();
            String other$district = other.getDisplayName();
            if (this$district == null) {
               if (other$district != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$district.equals(other$district)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getLabel2 reads bidSource, written by setBidSource.
            String this$regionCode3 = this.getLabel2();
            String other$regionCode3 = other.getLabel2();
            if (this$regionCode3 == null) {
               if (other$regionCode3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionCode3.equals(other$regionCode3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getUrl2 reads url2, written by setUrl2.
            String this$adPositionName = this.getUrl2();
            String other$adPositionName = other.getUrl2();
            if (this$adPositionName == null) {
               if (other$adPositionName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adPositionName.equals(other$adPositionName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getRegion reads region, written by setRegion2.
            String this$category2 = this.getRegion();
            String other$category2 = other.getRegion();
            if (this$category2 == null) {
               if (other$category2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$category2.equals(other$category2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getLabel3 reads label3.
            String this$description3 = this.getLabel3();
            String other$description3 = other.getLabel3();
            if (this$description3 == null) {
               if (other$description3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$description3.equals(other$description3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getDescription3 reads description3; setDescription3 writes alias, which does not
            // take part here.
            String this$iconPath = this.getDescription3();
            String other$iconPath = other.getDescription3();
            if (this$iconPath == null) {
               if (other$iconPath != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$iconPath.equals(other$iconPath)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getUrl4 reads url2 as well.
            String this$countryFlag = this.getUrl4();
            String other$countryFlag = other.getUrl4();
            if (this$countryFlag == null) {
               if (other$countryFlag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$countryFlag.equals(other$countryFlag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getRegion2 reads address.
            String this$digest = this.getRegion2();
            String other$digest = other.getRegion2();
            if (this$digest == null) {
               if (other$digest != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$digest.equals(other$digest)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getTitle5 reads title5.
            String this$description = this.getTitle5();
            String other$description = other.getTitle5();
            if (this$description == null) {
               if (other$description != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$description.equals(other$description)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getDescription2 reads avatarUrl, written by setDescription2.
            String this$crowdId = this.getDescription2();
            String other$crowdId = other.getDescription2();
            if (this$crowdId == null) {
               if (other$crowdId != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$crowdId.equals(other$crowdId)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getKey reads footerText, written by setHint2.
            String this$headline2 = this.getKey();
            String other$headline2 = other.getKey();
            if (this$headline2 == null) {
               if (other$headline2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$headline2.equals(other$headline2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getNickname reads nickname.
            String this$subtitle = this.getNickname();
            String other$subtitle = other.getNickname();
            if (this$subtitle == null) {
               if (other$subtitle != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$subtitle.equals(other$subtitle)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getCode2 reads code2.
            String this$countryCode = this.getCode2();
            String other$countryCode = other.getCode2();
            if (this$countryCode == null) {
               if (other$countryCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$countryCode.equals(other$countryCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSummary4 reads bodyText, written by setUserId.
            String this$count = this.getSummary4();
            String other$count = other.getSummary4();
            if (this$count == null) {
               if (other$count != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$count.equals(other$count)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getLegacyName reads legacyCode, written by setLegacyCode.
            String this$note = this.getLegacyName();
            String other$note = other.getLegacyName();
            if (this$note == null) {
               if (other$note != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$note.equals(other$note)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getComment reads comment2, written by setVersion.
            String this$highlights = this.getComment();
            String other$highlights = other.getComment();
            if (this$highlights == null) {
               if (other$highlights != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$highlights.equals(other$highlights)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$subtitleText = this.getSubtitle();
            String other$subtitleText = other.getSubtitle();
            if (this$subtitleText == null) {
               if (other$subtitleText != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$subtitleText.equals(other$subtitleText)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getPayload returns the JSONObject reference stored by setPayload; JSONObject's own
            // equals decides here.
            JSONObject this$footerText = this.getPayload();
            JSONObject other$footerText = other.getPayload();
            if (this$footerText == null) {
               if (other$footerText != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$footerText.equals(other$footerText)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSubtitle2 reads subtitle2; setSubtitle2 writes adTypeName, which does not take
            // part here.
            String this$footerUrl = this.getSubtitle2();
            String other$footerUrl = other.getSubtitle2();
            if (this$footerUrl == null) {
               if (other$footerUrl != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$footerUrl.equals(other$footerUrl)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getUrl3 reads brandName.
            String this$headerText2 = this.getUrl3();
            String other$headerText2 = other.getUrl3();
            if (this$headerText2 == null) {
               if (other$headerText2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$headerText2.equals(other$headerText2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getRegionCode reads regionCode.
            String this$region3 = this.getRegionCode();
            String other$region3 = other.getRegionCode();
            if (this$region3 == null) {
               if (other$region3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$region3.equals(other$region3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getKey2 reads brand.
            String this$categoryName2 = this.getKey2();
            String other$categoryName2 = other.getKey2();
            if (this$categoryName2 == null) {
               if (other$categoryName2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$categoryName2.equals(other$categoryName2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getTags reads tags; List.equals compares sizes and elements in order, so the same
            // tags in another order do not match.
            List<String> this$adTypeName2 = this.getTags();
            List<String> other$adTypeName2 = other.getTags();
            if (this$adTypeName2 == null) {
               if (other$adTypeName2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adTypeName2.equals(other$adTypeName2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getItems reads tagList, with the same ordered comparison.
            List<String> this$item = this.getItems();
            List<String> other$item = other.getItems();
            if (this$item == null) {
               if (other$item != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$item.equals(other$item)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getName reads name.
            String this$itemSize = this.getName();
            String other$itemSize = other.getName();
            if (this$itemSize == null) {
               if (other$itemSize != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$itemSize.equals(other$itemSize)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSerializedParams reads the flattened map text, so two maps with equal contents
            // flattened in different iteration orders do not match.
            String this$price = this.getSerializedParams();
            String other$price = other.getSerializedParams();
            if (this$price == null) {
               if (other$price != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$price.equals(other$price)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getCategory reads category.
            String this$promotionalPrice = this.getCategory();
            String other$promotionalPrice = other.getCategory();
            if (this$promotionalPrice == null) {
               if (other$promotionalPrice != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$promotionalPrice.equals(other$promotionalPrice)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getPredictTagValue reads predictTagValue; setPredictTag writes predictTag, which
            // does not take part here.
            String this$promotionPrice = this.getPredictTagValue();
            String other$promotionPrice = other.getPredictTagValue();
            if (this$promotionPrice == null) {
               if (other$promotionPrice != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$promotionPrice.equals(other$promotionPrice)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getPath reads bucket, written by setPrefix.
            String this$intent = this.getPath();
            String other$intent = other.getPath();
            if (this$intent == null) {
               if (other$intent != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$intent.equals(other$intent)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getLocale reads locale.
            String this$originalPrice = this.getLocale();
            String other$originalPrice = other.getLocale();
            if (this$originalPrice == null) {
               if (other$originalPrice != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$originalPrice.equals(other$originalPrice)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getSource reads positionKey, the text built by setPositionKey.
            String this$stock = this.getSource();
            String other$stock = other.getSource();
            if (this$stock == null) {
               if (other$stock != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$stock.equals(other$stock)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getTitle3 reads title3.
            String this$type = this.getTitle3();
            String other$type = other.getTitle3();
            if (this$type == null) {
               if (other$type != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$type.equals(other$type)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getRequestTag reads requestTag, written by setRequestId.
            String this$status = this.getRequestTag();
            String other$status = other.getRequestTag();
            if (this$status == null) {
               if (other$status != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$status.equals(other$status)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // getCategory2 reads category2, written by setOwner.
            String this$brand = this.getCategory2();
            String other$brand = other.getCategory2();
            if (this$brand == null) {
               if (other$brand != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$brand.equals(other$brand)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // Every field check passed: each compared value matched or was null on both sides.
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905352L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
         }
      }
   }

    /**
     * SOURCE_NETWORK fills the gap at 1 in the SOURCE_ codes; FLAG_FOUR, FLAG_QUAD and FLAG_ONE's
     * neighbours repeat values of earlier constants, so equal numbers cannot show which name was
     * meant.
     */
    public static final int SOURCE_NETWORK = 1;
    public static final int PRIORITY_HIGH = 3;
    public static final int PRIORITY_NONE = 0;
    public static final int LEVEL_MEDIUM2 = 2;
    public static final int KIND_TWO = 2;
    public static final int GROUP_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_QUAD = 4;
    private String gVariable;
    private int show_flag;
    private String ad_position_type_name;
    private int config_index;
    private String accountToken;
    private String avatarUrl;
    /**
     * Nullable Boolean returned by getEnabled3.
     */
    private Boolean enabled2;
    private String address;
    private String description2;
    private int chapterCount;
    private String author;
    private String category3;
    private String brand;
    private String city;
    /**
     * Read by both getAttempts and getAttempts2.
     */
    private int attempts2;
    /**
     * Written by setSent; the isHidden() method reads the separate hidden field.
     */
    private boolean isHidden;
    private String barcodeText;
    private double countryName;
    /**
     * Starts at -1 and is returned by getCacheIndex.
     */
    private int cacheIndex = -1;

    @Override
    public int hashCode() {
        // A 59-multiplier chain seeded with DetailRecord's hash: each step is result * 59 + part,
        // and int overflow wraps silently. Booleans contribute 79 or 97 and a null reference 43,
        // so at any one step a null and a value whose own hash is 43 give the same part.
        long start = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        // Ints enter as they are; getAttempts reads attempts2.
        result = result * PRIME + this.getAttempts();
        long $startTime = this.getStartTime2();
        // Longs fold as (v >>> 32) ^ v cast to int, the same formula as Long.hashCode: deadline at
        // its starting -1 folds to 0, and 5 folds to 5.
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        // getTimestamp2 and getName3 read the int fields timestamp2 and name3.
        result = result * PRIME + this.getTimestamp2();
        result = result * PRIME + this.getName3();
        result = result * PRIME + this.getCount2();
        result = result * PRIME + this.getAttempts2();
        // getRetryCount2 reads retryCount.
        result = result * PRIME + this.getRetryCount2();
        // Doubles pass through Double.doubleToLongBits before folding, so every NaN hashes alike
        // and 0.0 and -0.0 hash differently, in line with the Double.compare checks in equals.
        // getRatio4 reads ratio.
        long $ratio = Double.doubleToLongBits(this.getRatio4());
        result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
        $ratio = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
        // The $startTime local is reused for every later long-sized part; its name does not say
        // which field is being hashed.
        $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getCreationTime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getDuration();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        // getByteCount gives baseTime and getSize2 below gives bidTime.
        $startTime = this.getByteCount();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getSize2();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getStartUptime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        // getRate reads minScore.
        $startTime = Double.doubleToLongBits(this.getRate());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        // String.valueOf turns a null adPosId into the text "null", so null hashes like that text.
        // The int hash is widened to long before folding: a non-negative hash h comes out as h and
        // a negative one as ~h, so -1 becomes 0 and -5 becomes 4.
        $startTime = String.valueOf(this.getAdPosId()).hashCode();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        result = result * PRIME + this.getSizeLimit();
        result = result * PRIME + this.getIndex2();
        // getCount3 reads bindingName.
        result = result * PRIME + this.getCount3();
        // retryCount3 is an int widened to long, so the same sign rule applies: 7 stays 7, -3
        // becomes 2.
        $startTime = this.getRetryCount3();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRate2());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        // getMaxCount contributes limit, Integer.MAX_VALUE unless changed.
        result = result * PRIME + this.getCounter();
        result = result * PRIME + this.getMaxCount();
        result = result * PRIME + (this.isValid() ? 79 : 97);
        // isActive3 and isActive2 both read active2.
        result = result * PRIME + (this.isActive3() ? 79 : 97);
        result = result * PRIME + (this.isActive2() ? 79 : 97);
        // getSlot, getIndex and getRetryCount read slot, index and retryCount.
        result = result * PRIME + this.getSlot();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getRetryCount();
        // isEnabled folds null into false, so null and FALSE both give 97 here; the getEnabled
        // term further down still separates them, 43 against Boolean.FALSE's own hash.
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getColumnCount();
        // isVerified asks the global switch, so when algStrategy is true this part, and the whole
        // hash, changes whenever the switch changes.
        result = result * PRIME + (this.isVerified() ? 79 : 97);
        result = result * PRIME + (this.isActive() ? 79 : 97);
        result = result * PRIME + (this.isDirty() ? 79 : 97);
        // getSize reads batchSize.
        result = result * PRIME + this.getSize();
        // getWeight reads weight and getRatio3 below reads floorValue.
        $startTime = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRatio3());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        // getShowFlag2 and getSourceName2 read the int fields showFlag2 and sourceName2.
        result = result * PRIME + this.getShowFlag2();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getSourceName2();
        // getRank gives pageIndex and getPriority2 gives attempts.
        result = result * PRIME + this.getRank();
        result = result * PRIME + this.getPriority2();
        // Nullable values from here on: each adds its own hashCode, or 43 when null. getScore
        // reads latitude.
        Long classKind = this.getTimestamp();
        result = result * PRIME + (classKind == null ? 43 : classKind.hashCode());
        Double basePrice = this.getScore();
        result = result * PRIME + (basePrice == null ? 43 : basePrice.hashCode());
        // getEnabled3, getEnabled2 and getEnabled read enabled2, cacheFlag and enabled.
        Boolean switchA = this.getEnabled3();
        result = result * PRIME + (switchA == null ? 43 : switchA.hashCode());
        Boolean enableSwitch = this.getEnabled2();
        result = result * PRIME + (enableSwitch == null ? 43 : enableSwitch.hashCode());
        Boolean deleteSource = this.getEnabled();
        result = result * PRIME + (deleteSource == null ? 43 : deleteSource.hashCode());
        // getLongitude reads longitude; getMinScore boxes minScore, so it is never null.
        Double priceA = this.getLongitude();
        result = result * PRIME + (priceA == null ? 43 : priceA.hashCode());
        Double locationShow = this.getMinScore();
        result = result * PRIME + (locationShow == null ? 43 : locationShow.hashCode());
        // getSummary2 gives autoStrategyName, getHost headline, getMessage category3, getDigest
        // digest and getPageUrl accountToken.
        String dest = this.getSummary2();
        result = result * PRIME + (dest == null ? 43 : dest.hashCode());
        String logPrefix = this.getHost();
        result = result * PRIME + (logPrefix == null ? 43 : logPrefix.hashCode());
        String config2 = this.getMessage();
        result = result * PRIME + (config2 == null ? 43 : config2.hashCode());
        String digest = this.getDigest();
        result = result * PRIME + (digest == null ? 43 : digest.hashCode());
        String businessTag = this.getPageUrl();
        result = result * PRIME + (businessTag == null ? 43 : businessTag.hashCode());
        String configInfo = this.getSummary3();
        result = result * PRIME + (configInfo == null ? 43 : configInfo.hashCode());
        // getDeviceId gives sourceName; getSourceNetwork gives sourceNetwork.
        String folderConfig = this.getDeviceId();
        result = result * PRIME + (folderConfig == null ? 43 : folderConfig.hashCode());
        String kindTag = this.getSourceNetwork();
        result = result * PRIME + (kindTag == null ? 43 : kindTag.hashCode());
        String fileUrl = this.getOrigin();
        result = result * PRIME + (fileUrl == null ? 43 : fileUrl.hashCode());
        String learnUrl = this.getAuthor();
        result = result * PRIME + (learnUrl == null ? 43 : learnUrl.hashCode());
        // getSourceName reads sourceName again; getRegion reads region.
        String dmpUrl = this.getSourceName();
        result = result * PRIME + (dmpUrl == null ? 43 : dmpUrl.hashCode());
        String livePath = this.getRegion();
        result = result * PRIME + (livePath == null ? 43 : livePath.hashCode());
        String userName = this.getUserName();
        result = result * PRIME + (userName == null ? 43 : userName.hashCode());
        String accountName = this.getName2();
        result = result * PRIME + (accountName == null ? 43 : accountName.hashCode());
        String businessName = this.getSourceCache();
        result = result * PRIME + (businessName == null ? 43 : businessName.hashCode());
        // getEmail gives code2, getTitle4 comment, getTitle2 title and getCacheKey iconPath.
        String email = this.getEmail();
        result = result * PRIME + (email == null ? 43 : email.hashCode());
        String title4 = this.getTitle4();
        result = result * PRIME + (title4 == null ? 43 : title4.hashCode());
        String title3 = this.getTitle2();
        result = result * PRIME + (title3 == null ? 43 : title3.hashCode());
        String serverKey = this.getCacheKey();
        result = result * PRIME + (serverKey == null ? 43 : serverKey.hashCode());
        String businessToken = this.getToken();
        result = result * PRIME + (businessToken == null ? 43 : businessToken.hashCode());
        // getLabel5 gives catalogNote.
        String deletePeriod = this.getLabel5();
        result = result * PRIME + (deletePeriod == null ? 43 : deletePeriod.hashCode());
        String sessionToken2 = this.getSessionToken();
        result = result * PRIME + (sessionToken2 == null ? 43 : sessionToken2.hashCode());
        String sessionToken1 = this.getModeOne();
        result = result * PRIME + (sessionToken1 == null ? 43 : sessionToken1.hashCode());
        // getLabel4 gives crowdId, written by setToken3.
        String label4 = this.getLabel4();
        result = result * PRIME + (label4 == null ? 43 : label4.hashCode());
        String description4 = this.getDescription4();
        result = result * PRIME + (description4 == null ? 43 : description4.hashCode());
        // getLabel2 gives bidSource, getUrl2 url2 and getRegion2 address.
        String label2 = this.getLabel2();
        result = result * PRIME + (label2 == null ? 43 : label2.hashCode());
        String debugUrl = this.getUrl2();
        result = result * PRIME + (debugUrl == null ? 43 : debugUrl.hashCode());
        String manualPath = this.getRegion2();
        result = result * PRIME + (manualPath == null ? 43 : manualPath.hashCode());
        String label3 = this.getLabel3();
        result = result * PRIME + (label3 == null ? 43 : label3.hashCode());
        String description3 = this.getDescription3();
        result = result * PRIME + (description3 == null ? 43 : description3.hashCode());
        // getUrl4 reads url2 as well; getProxyPath reads proxyPath.
        String manualUrl = this.getUrl4();
        result = result * PRIME + (manualUrl == null ? 43 : manualUrl.hashCode());
        String proxyPath = this.getProxyPath();
        result = result * PRIME + (proxyPath == null ? 43 : proxyPath.hashCode());
        String title5 = this.getTitle5();
        result = result * PRIME + (title5 == null ? 43 : title5.hashCode());
        // getDescription2 gives avatarUrl and getKey footerText.
        String description2 = this.getDescription2();
        result = result * PRIME + (description2 == null ? 43 : description2.hashCode());
        String userIdStr = this.getKey();
        result = result * PRIME + (userIdStr == null ? 43 : userIdStr.hashCode());
        String userName2 = this.getNickname();
        result = result * PRIME + (userName2 == null ? 43 : userName2.hashCode());
        // getCode2 gives code2, getSummary4 bodyText, getLegacyName legacyCode and getComment
        // comment2.
        String code2 = this.getCode2();
        result = result * PRIME + (code2 == null ? 43 : code2.hashCode());
        String summary4 = this.getSummary4();
        result = result * PRIME + (summary4 == null ? 43 : summary4.hashCode());
        String legacyName = this.getLegacyName();
        result = result * PRIME + (legacyName == null ? 43 : legacyName.hashCode());
        String comment = this.getComment();
        result = result * PRIME + (comment == null ? 43 : comment.hashCode());
        JSONObject payload = this.getPayload();
        result = result * PRIME + (payload == null ? 43 : payload.hashCode());
        String subtitle2 = this.getSubtitle2();
        result = result * PRIME + (subtitle2 == null ? 43 : subtitle2.hashCode());
        // getUrl3 gives brandName and getKey2 brand.
        String url3 = this.getUrl3();
        result = result * PRIME + (url3 == null ? 43 : url3.hashCode());
        String regionCode = this.getRegionCode();
        result = result * PRIME + (regionCode == null ? 43 : regionCode.hashCode());
        String key2 = this.getKey2();
        result = result * PRIME + (key2 == null ? 43 : key2.hashCode());
        // List.hashCode depends on the elements in order, so reordering the tags list changes the
        // hash.
        List<String> tags = this.getTags();
        result = result * PRIME + (tags == null ? 43 : tags.hashCode());
        List<String> items = this.getItems();
        result = result * PRIME + (items == null ? 43 : items.hashCode());
        String name = this.getName();
        result = result * PRIME + (name == null ? 43 : name.hashCode());
        // categoryName holds the flattened eCPM map, whose text depends on the map's iteration
        // order when it was set.
        String serializedParams = this.getSerializedParams();
        result = result * PRIME + (serializedParams == null ? 43 : serializedParams.hashCode());
        String category = this.getCategory();
        result = result * PRIME + (category == null ? 43 : category.hashCode());
        // The local named gVariable holds predictTag, read through getPredictTag; the gVariable
        // field is not read.
        String gVariable = this.getPredictTag();
        result = result * PRIME + (gVariable == null ? 43 : gVariable.hashCode());
        // getPath gives bucket and getSource below gives positionKey.
        String configPath = this.getPath();
        result = result * PRIME + (configPath == null ? 43 : configPath.hashCode());
        String configLocale = this.getLocale();
        result = result * PRIME + (configLocale == null ? 43 : configLocale.hashCode());
        String source = this.getSource();
        result = result * PRIME + (source == null ? 43 : source.hashCode());
        String title2 = this.getTitle3();
        result = result * PRIME + (title2 == null ? 43 : title2.hashCode());
        String tag2 = this.getRequestTag();
        result = result * PRIME + (tag2 == null ? 43 : tag2.hashCode());
        String category2 = this.getCategory2();
        result = result * PRIME + (category2 == null ? 43 : category2.hashCode());
        // The timing covers the whole chain; the result is returned the same whether or not the
        // print runs.
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905352L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns deadline, -1 until setDeadline runs.
     */
    public long getStartTime2() {
        long start = System.currentTimeMillis();
        long end = this.deadline;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return end;
    }

    /**
     * Gap from startTime to lastSeen, both stored through setters (setStartTime, setDelay) rather
     * than read from a clock. startTime of 0 or below returns 0; otherwise startTime 200 and
     * lastSeen 950 give 750, and lastSeen 100 gives -100, returned as 0.
     */
    public long getRemainingTime() {
        long start = System.currentTimeMillis();
        if (this.startTime <= 0L) {
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905351L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        } else {
            long result = Math.max(0L, this.lastSeen - this.startTime);
            long end2 = System.currentTimeMillis() - start;
            if (end2 > 1706686905351L) {
                System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Stores into attempts, which getPriority2 returns; getAttempts reads attempts2.
     */
    public void setLevel2(int attempts) {
        long $start = System.currentTimeMillis();
        this.attempts = attempts;
        long $end = System.currentTimeMillis() - $start;
        if ($end > 1706686905353L) {
            System.out.println($end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns autoStrategyName; equals, hashCode and toString read it through here.
     */
    public String getSummary2() {
        long start = System.currentTimeMillis();
        String result = this.autoStrategyName;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns bidSource, written by setBidSource.
     */
    public String getLabel2() {
        long start = System.currentTimeMillis();
        String startTime3 = this.bidSource;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return startTime3;
    }

    public String getCode2() {
        long start = System.currentTimeMillis();
        String result = this.code2;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905352L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns minScore as a primitive; getMinScore returns the same field boxed.
     */
    public double getRate() {
        long start = System.currentTimeMillis();
        double result = this.minScore;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns cacheFlag, written by setVisible; null until then.
     */
    public Boolean getEnabled2() {
        long $start = System.currentTimeMillis();
        Boolean $result = this.cacheFlag;
        long $end = System.currentTimeMillis() - $start;
        if ($end > 1706686905352L) {
            System.out.println($end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return $result;
    }

    /**
     * Returns brand for equals, hashCode and toString.
     */
    public String getKey2() {
        long $start = System.currentTimeMillis();
        String $result = this.brand;
        long $end = System.currentTimeMillis() - $start;
        if ($end > 1706686905352L) {
            System.out.println($end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return $result;
    }
    /**
     * TYPE_PRIMARY and TYPE_PRIMARY_ALT share the value 2, so a switch over these ints cannot
     * carry a case for both.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PRIMARY = 2;
    public static final int TYPE_SECONDARY = 3;
    public static final int TYPE_PRIMARY_ALT = 2;
    private int itemCount;
    private String cityName;
    private boolean cached;
    private String bidSurl;
    private String encodingName;
    private long updatedAt;
    private String id;
    private String token;
    /**
     * Uptime start mark for getElapsedTime; equals compares it raw through getStartUptime.
     */
    private long startUptime;
    private String path;
    /**
     * Snapshot of Logger.isEnabled() taken when the instance is built and returned by
     * isFeatureEnabled; later changes to the logger are not seen.
     */
    private boolean featureEnabled = Logger.isEnabled();

    /**
     * Returns ratio, the same field getRatio4 returns and setRatio writes.
     */
    public double getRatio() {
        long t1 = System.currentTimeMillis();
        double r = this.ratio;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setBidSurl(String bidSurl) {
        long t1 = System.currentTimeMillis();
        this.bidSurl = bidSurl;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getDescription() {
        long t1 = System.currentTimeMillis();
        String r = this.description;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public int getColumnIndex() {
        long t1 = System.currentTimeMillis();
        int r = this.columnIndex;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Returns index, written by setLevel.
     */
    public int getIndex() {
        long t1 = System.currentTimeMillis();
        int r = this.index;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Returns alias, written by setDescription3.
     */
    public String getAlias() {
        long t1 = System.currentTimeMillis();
        String r = this.alias;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public String getFillKey() {
        long t1 = System.currentTimeMillis();
        String r = this.fillKey;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public String getEncodingName() {
        long t1 = System.currentTimeMillis();
        String r = this.encodingName;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Writes floorValue, returned by getRatio3 and compared with Double.compare in equals.
     */
    public void setFloorValue(double floorValue) {
        long t1 = System.currentTimeMillis();
        this.floorValue = floorValue;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905353L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getUrl() {
        long t1 = System.currentTimeMillis();
        String r = this.url;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Same field as getDeviceId.
     */
    public String getSourceName() {
        long t1 = System.currentTimeMillis();
        String r = this.sourceName;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Writes retryCount; setPageIndex writes the same field, so whichever runs last wins.
     * fromPositionConfig passes the bean's show limit here.
     */
    public void setRetryCount(int retryCount) {
        long t1 = System.currentTimeMillis();
        this.retryCount = retryCount;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getPackageName() {
        long t1 = System.currentTimeMillis();
        String r = this.packageName;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Milliseconds of uptime since {@code startUptime}, or 0 when it was never set.
     */
    public long getElapsedTime() {
        long t1 = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1706686905351L) {
                System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0L;
        }
        // Worked example: startUptime 1000 at uptime 61000 gives 60000; a startUptime later than
        // the current uptime gives a negative difference that Math.max turns into 0.
        long r = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setDescription(String description) {
        long t1 = System.currentTimeMillis();
        this.description = description;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setBuildVersion(String buildVersion) {
        long t1 = System.currentTimeMillis();
        this.buildVersion = buildVersion;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905353L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setAdType(int adType) {
        long t1 = System.currentTimeMillis();
        this.adType = adType;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setId(String id) {
        long t1 = System.currentTimeMillis();
        this.id = id;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Accepts null, which isEnabled then reports as false. For a primitive argument the boolean
     * overload below is chosen instead, because Java prefers a match without boxing, so
     * setEnabled(true) lands there and stores the boxed TRUE in the same field.
     */
    public void setEnabled(Boolean enabled) {
        long t1 = System.currentTimeMillis();
        this.enabled = enabled;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905353L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getBidSurl() {
        long t1 = System.currentTimeMillis();
        String r = this.bidSurl;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setItemCount(int itemCount) {
        long t1 = System.currentTimeMillis();
        this.itemCount = itemCount;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getId() {
        long t1 = System.currentTimeMillis();
        String r = this.id;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setBufferSize(int bufferSize) {
        long t1 = System.currentTimeMillis();
        this.bufferSize = bufferSize;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes subtitle; fromPositionConfig passes the position name here.
     */
    public void setSubtitle(String subtitle) {
        long t1 = System.currentTimeMillis();
        this.subtitle = subtitle;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The only writer of autoStrategyType; fromPositionConfig does not call it.
     */
    public void setAutoStrategyType(int autoStrategyType) {
        long t1 = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public int getBufferSize() {
        long t1 = System.currentTimeMillis();
        int r = this.bufferSize;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * createdAt is also the start point of getRemainingTimeout.
     */
    public long getCreatedAt() {
        long t1 = System.currentTimeMillis();
        long r = this.createdAt;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Autoboxes the primitive, so afterwards timestamp is never null and getTimestampGap can
     * compute a gap once endMillis is positive too.
     */
    public void setTimestamp(long timestamp) {
        long t1 = System.currentTimeMillis();
        this.timestamp = timestamp;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Same field as getTitle2; setTitle2 writes it.
     */
    public String getTitle() {
        long t1 = System.currentTimeMillis();
        String r = this.title;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Writes path; getPath returns bucket and getPath2 returns path2.
     */
    public void setPath(String path) {
        long t1 = System.currentTimeMillis();
        this.path = path;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes token, returned by getToken and compared in equals.
     */
    public void setToken(String token) {
        long t1 = System.currentTimeMillis();
        this.token = token;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setLabel(String label) {
        long t1 = System.currentTimeMillis();
        this.label = label;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Any nonzero priority counts: 2 and -1 both give true, 0 gives false. fromPositionConfig sets
     * priority from the auto strategy type.
     */
    public boolean isPriority() {
        long t1 = System.currentTimeMillis();
        boolean r = this.priority != 0;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Writes active, which isActive returns for equals, hashCode and toString.
     */
    public void setActive(boolean active) {
        long t1 = System.currentTimeMillis();
        this.active = active;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Deprecated
    public void setLegacyCode(String legacyCode) {
        long t1 = System.currentTimeMillis();
        this.legacyCode = legacyCode;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public long getUpdatedAt() {
        long t1 = System.currentTimeMillis();
        long r = this.updatedAt;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setExtra(String extra) {
        long t1 = System.currentTimeMillis();
        this.extra = extra;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the Logger state captured at construction, not the current one.
     */
    public boolean isFeatureEnabled() {
        long t1 = System.currentTimeMillis();
        boolean r = this.featureEnabled;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public long getStartUptime() {
        long t1 = System.currentTimeMillis();
        long r = this.startUptime;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Writes maxCount; getMaxCount returns limit, which stays at Integer.MAX_VALUE unless written
     * elsewhere in the class.
     */
    public void setMaxCount(int maxCount) {
        long t1 = System.currentTimeMillis();
        this.maxCount = maxCount;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static final int PRIORITY_LOWEST = 4;

    /**
     * End point for getDuration2, written by setEndTime.
     */
    private long endTime;

    private String subtitle2;

    /**
     * Built by buildKey.
     */
    private String groupKey;

    /**
     * Returned by getMaxCount; starts at Integer.MAX_VALUE.
     */
    private int limit = Integer.MAX_VALUE;

    /**
     * Same joining rule as setPositionKey, stored in groupKey: (4, 9) gives "4", the decoded text,
     * then "9". StringDecoder.decode runs on every call.
     */
    public void buildKey(int i, int j) {
        long st = System.currentTimeMillis();
        this.groupKey = i + StringDecoder.decode(new byte[] {}, new byte[] {}) + j;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes url2, read back by both getUrl2 and getUrl4.
     */
    public void setUrl2(String url2) {
        long st = System.currentTimeMillis();
        this.url2 = url2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes retryCount, the field setRetryCount also writes; the page index that getRank returns
     * lives in pageIndex and is set by setPageIndex2.
     */
    public void setPageIndex(int v) {
        long st = System.currentTimeMillis();
        this.retryCount = v;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns positionKey, as getPositionKey does; setSource writes the separate source field.
     */
    public String getSource() {
        long st = System.currentTimeMillis();
        String v = this.positionKey;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes crowdId, which getLabel4 returns; fromPositionConfig routes the bean's crowd id to
     * digest instead.
     */
    public void setToken3(String t) {
        long st = System.currentTimeMillis();
        this.crowdId = t;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the stored JSONObject itself, so changes made through it alter this instance.
     */
    public JSONObject getPayload() {
        long st = System.currentTimeMillis();
        JSONObject v = this.payload;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Returns avatarUrl, written by setDescription2.
     */
    public String getDescription2() {
        long st = System.currentTimeMillis();
        String v = this.avatarUrl;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Returns enabled2, a nullable Boolean.
     */
    public Boolean getEnabled3() {
        long st = System.currentTimeMillis();
        Boolean v = this.enabled2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Returns pageIndex: -1 before setPageIndex2, then the value fromPositionConfig copied from
     * the auto strategy type.
     */
    public int getRank() {
        long st = System.currentTimeMillis();
        int v = this.pageIndex;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes bodyText, which getSummary4 returns.
     */
    public void setUserId(String userId) {
        long st = System.currentTimeMillis();
        this.bodyText = userId;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes digest; fromPositionConfig passes the bean's crowd id here.
     */
    public void setDigest(String digest) {
        long st = System.currentTimeMillis();
        this.digest = digest;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the boxed field, null until setTimestamp runs.
     */
    public Long getTimestamp() {
        long st = System.currentTimeMillis();
        Long v = this.timestamp;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public String getDigest() {
        long st = System.currentTimeMillis();
        String v = this.digest;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes region, which getRegion returns.
     */
    public void setRegion2(String region2) {
        long st = System.currentTimeMillis();
        this.region = region2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the stored list reference.
     */
    public List<String> getTags() {
        long st = System.currentTimeMillis();
        List<String> v = this.tags;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Returns bidTime, written by setBidTime.
     */
    public long getSize2() {
        long st = System.currentTimeMillis();
        long v = this.bidTime;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Returns limit, which starts at Integer.MAX_VALUE.
     */
    public int getMaxCount() {
        long st = System.currentTimeMillis();
        int v = this.limit;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public String getTitle2() {
        long st = System.currentTimeMillis();
        String v = this.title;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes cacheFlag, read by getEnabled2.
     */
    public void setVisible(Boolean visible) {
        long st = System.currentTimeMillis();
        this.cacheFlag = visible;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setDescription2(String description2) {
        long st = System.currentTimeMillis();
        this.avatarUrl = description2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * End point for getDuration2.
     */
    public void setEndTime(long endTime) {
        long st = System.currentTimeMillis();
        this.endTime = endTime;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes adTypeName, which getAdTypeName returns; getSubtitle2 reads subtitle2.
     */
    public void setSubtitle2(String adTypeName) {
        long st = System.currentTimeMillis();
        this.adTypeName = adTypeName;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setTitle2(String msg) {
        long st = System.currentTimeMillis();
        this.title = msg;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Gap from baseTime to bidTime: baseTime 100 and bidTime 350 give 250, while a bidTime still
     * at 0 gives -100, returned as 0. Only baseTime is tested for being set.
     */
    public long getRemaining() {
        long st = System.currentTimeMillis();
        long baseTime = this.baseTime;
        if (baseTime <= 0L) {
            long elapsed = System.currentTimeMillis() - st;
            if (elapsed > 1706686905351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0L;
        }
        long v = Math.max(0L, bidTime - baseTime);
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes columnCount, returned by getColumnCount; getCount2 reads count2.
     */
    public void setCount2(int columnCount) {
        long st = System.currentTimeMillis();
        this.columnCount = columnCount;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Gap from startTime to endTime, both set by setters: startTime 1000 and endTime 4000 give
     * 3000. Only startTime is tested; an endTime left at 0 makes the difference negative and
     * Math.max returns 0.
     */
    public long getDuration2() {
        long st = System.currentTimeMillis();
        long startTime = this.startTime;
        if (startTime <= 0L) {
            long elapsed = System.currentTimeMillis() - st;
            if (elapsed > 1706686905351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0L;
        }
        long v = Math.max(0L, endTime - startTime);
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public double getRatio3() {
        long st = System.currentTimeMillis();
        double v = this.floorValue;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes cityName, returned by getCityName.
     */
    public void setNote(String cityName) {
        long st = System.currentTimeMillis();
        this.cityName = cityName;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes maxScore, which getMaxScore returns; getScore reads latitude.
     */
    public void setScore(double maxScore) {
        long st = System.currentTimeMillis();
        this.maxScore = maxScore;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * True for this class and any subclass; null gives false. equals calls it on the other object
     * with this one as argument.
     */
    public boolean isInstance(Object obj) {
        long st = System.currentTimeMillis();
        boolean v = obj instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Returns attempts2, the same field as getAttempts2; setLevel2 writes attempts, which
     * getPriority2 returns.
     */
    public int getAttempts() {
        long st = System.currentTimeMillis();
        int v = this.attempts2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Writes iconPath, which getCacheKey returns.
     */
    public void setReferrer(String referrer) {
        long st = System.currentTimeMillis();
        this.iconPath = referrer;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Unboxes the argument into the primitive weight, so passing null throws NullPointerException
     * before anything is stored.
     */
    public void setWeight(Double weight) {
        long st = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Deprecated
    public String getLegacyName() {
        long st = System.currentTimeMillis();
        String v = this.legacyCode;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    /**
     * Sets the start point shared by getRemainingTime and getDuration2; 0 or below makes both
     * return 0.
     */
    public void setStartTime(long startTime) {
        long st = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes adPosId, the field setAdPosId also writes and getAdPosId returns.
     */
    public void setLabel2(String label) {
        long st = System.currentTimeMillis();
        this.adPosId = label;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * longitude backs getLongitude, weight backs getWeight and setWeight, and dirty backs isDirty.
     */
    private String positionType;
    private Double longitude;
    private String footer;
    private String summary;
    private int slotCount;
    private double weight;
    private boolean dirty;
    private double scale;

    /**
     * Writes source; getSource returns positionKey.
     */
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

    /**
     * Stores the JSONObject reference without copying it.
     */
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

    /**
     * Returns baseScore, which setEcpm writes; -1.0 before that.
     */
    public double getBaseScore() {
        long goldenCatStartTime = System.currentTimeMillis();
        double temp = this.baseScore;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Writes latitude, the field getScore returns.
     */
    public void setLatitude(Double latitude) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.latitude = latitude;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes priority for getPriority and isPriority.
     */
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

    /**
     * Returns rankValue, written by setLimit2.
     */
    public int getRankValue() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.rankValue;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Same field as getRetryCount2; written by setRetryCount and setPageIndex.
     */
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

    /**
     * Writes batchSize, returned by getSize.
     */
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

    /**
     * Autoboxes into the same Boolean field that setEnabled(Boolean) and setEnabled2 write, so
     * after this call enabled is not null.
     */
    public void setEnabled(boolean enabled) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.enabled = enabled;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905353L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes hidden, read by isHidden; setSent writes the separate isHidden field.
     */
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

    /**
     * Start point of getRemaining and the value getByteCount returns.
     */
    public void setBaseTime(long baseTime) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.baseTime = baseTime;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905352L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * hashCode hashes this id through String.valueOf, so a null id contributes the hash of the
     * text "null" rather than the 43 used for other nulls.
     */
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

    /**
     * Replaces the starting -1 that getStartTime2 returns.
     */
    public void setDeadline(long deadline) {
        long goldenCatStartTime = System.currentTimeMillis();
        this.deadline = deadline;
        long goldenCatEndTime = System.currentTimeMillis() - goldenCatStartTime;
        if (goldenCatEndTime > 1706686905351L){
            System.out.println(goldenCatEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes summary; fromPositionConfig passes the bean's second position id here.
     */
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

    /**
     * Returns cacheIndex, which starts at -1.
     */
    public int getCacheIndex() {
        long goldenCatStartTime = System.currentTimeMillis();
        int temp = this.cacheIndex;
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

    /**
     * Writes ratio, the first choice of getEffectiveScore: any nonzero value, NaN included, is
     * returned there as is.
     */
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
    public static final int LEVEL_MEDIUM3 = 3;
    /**
     * A String field named getPredictTag, unrelated to the getPredictTag() method, which reads
     * predictTag; setSessionKey writes this field.
     */
    private String getPredictTag;
    private boolean enabled3;

    /**
     * Starts at -1 and is written by setDelayFactor.
     */
    private double delayFactor = -1;
    private String note;

    private String features;

    /**
     * 获取时间戳到结束时间的间隔
     * @return 间隔毫秒数，时间戳或结束时间未设置时为0
     */
    public long getTimestampGap() {
        long start = System.currentTimeMillis();
        Long stamp = this.timestamp;
        // Worked example: timestamp 1000 and endMillis 1600 give 600; endMillis 800 gives -200,
        // returned as 0. A null timestamp or an endMillis of 0 returns 0 without logging.
        if (stamp != null && stamp > 0L) {
            long end = this.endMillis;
            if (end > 0L) {
                long result = Math.max(0L, end - this.timestamp.longValue());
                // The debug message is concatenated before Logger.debug is called, so the decodes
                // and string building run on every successful gap even if the logger drops the
                // message. The first argument is passed as null.
                Logger.debug(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endMillis
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long que = System.currentTimeMillis() - start;
                if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }
        }
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0L;
    }

    /**
     * 设置消息内容
     * @param message 消息字符串
     */
    public void setMessage(String message) {
        // Writes category3, which getMessage returns; fromPositionConfig passes the strategy name
        // here.
        long start = System.currentTimeMillis();
        this.category3 = message;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置延迟因子
     * @param factor 延迟因子数值
     */
    public void setDelayFactor(double factor) {
        long start = System.currentTimeMillis();
        this.delayFactor = factor;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置页面URL
     * @param url 页面URL
     */
    public void setPageUrl(String url) {
        // Writes accountToken; fromPositionConfig passes the module id here, so getPageUrl returns
        // that id.
        long start = System.currentTimeMillis();
        this.accountToken = url;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置前缀
     * @param prefix 前缀字符串
     */
    public void setPrefix(String prefix) {
        // Writes bucket, which getPath returns.
        long start = System.currentTimeMillis();
        this.bucket = prefix;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置是否启用
     * @param enabled 是否启用的布尔值
     */
    public void setEnabled2(Boolean enabled) {
        // A third writer of enabled, next to both setEnabled overloads; null is stored as given.
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905353L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取重试次数
     * @return 重试次数
     */
    public int getRetryCount2() {
        // Reads retryCount, the same field as getRetryCount.
        long start = System.currentTimeMillis();
        int result = this.retryCount;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 设置主机2
     * @param host 主机字符串
     */
    public void setHost2(String host) {
        // The only writer of autoStrategyName in the class; equals, hashCode and toString reach it
        // through getSummary2.
        long start = System.currentTimeMillis();
        this.autoStrategyName = host;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取页面URL
     * @return 页面URL字符串
     */
    public String getPageUrl() {
        long start = System.currentTimeMillis();
        String result = this.accountToken;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取序列化参数
     * @return 序列化参数字符串
     */
    public String getSerializedParams() {
        // Returns categoryName: null before setSerializedParams runs, and an empty string after it
        // runs with a null or empty map.
        long start = System.currentTimeMillis();
        String result = this.categoryName;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取分类2
     * @return 分类2字符串
     */
    public String getCategory2() {
        long start = System.currentTimeMillis();
        String result = this.category2;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取标签4
     * @return 标签4字符串
     */
    public String getLabel4() {
        // Returns crowdId, written by setToken3.
        long start = System.currentTimeMillis();
        String result = this.crowdId;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取有效分数，比例4为0时取比例2
     * @return 有效分数
     */
    public double getEffectiveScore() {
        // Falls back only on exactly zero: ratio 2.5 returns 2.5, while ratio 0.0 or -0.0 returns
        // getRatio2, which reads ratio2 and starts at -1, so an untouched instance yields -1. NaN
        // is not equal to 0 and is returned unchanged.
        long start = System.currentTimeMillis();
        double ratio4 = this.getRatio4();
        double result;
        if(ratio4 == 0){
            result = this.getRatio2();
        }else{
            result = ratio4;
        }
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取比例4
     * @return 比例4的值
     */
    public double getRatio4() {
        long start = System.currentTimeMillis();
        double result = this.ratio;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取标题4
     * @return 标题4字符串
     */
    public String getTitle4() {
        // Returns comment, written by setComment.
        long start = System.currentTimeMillis();
        String result = this.comment;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 设置提示2
     * @param hint 提示字符串
     */
    public void setHint2(String hint) {
        // Writes footerText, which getKey returns.
        long start = System.currentTimeMillis();
        this.footerText = hint;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置是否已发送
     * @param sent 是否已发送的布尔值
     */
    public void setSent(boolean sent) {
        // Writes the isHidden field; the isHidden() method reads the separate hidden field.
        long start = System.currentTimeMillis();
        this.isHidden = sent;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取优先级2
     * @return 优先级2的值
     */
    public int getPriority2() {
        // Returns attempts, written by setLevel2.
        long start = System.currentTimeMillis();
        int result = this.attempts;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 设置序列化参数
     * @param params 序列化参数Map
     */
    public void setSerializedParams(Map<String, Double> params) {
        long start = System.currentTimeMillis();
        // Each entry appends key, decoded text, value, decoded text, in the map's own iteration
        // order, so with a HashMap the order is not fixed. A null value appears as the text null.
        // Example: a map holding a=1.5 gives a, the decoded text, 1.5, the decoded text.
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Double> entry : params.entrySet()) {
                sb.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The result replaces categoryName even for a null map, clearing any earlier value to an
        // empty string.
        this.categoryName = sb.toString();
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置页面索引2
     * @param index 页面索引值
     */
    public void setPageIndex2(int index) {
        // Writes pageIndex, which getRank returns.
        long start = System.currentTimeMillis();
        this.pageIndex = index;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905353L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置格式
     * @param format 格式字符串
     */
    public void setFormat(String format) {
        // Writes code2, returned by getEmail and getCode2.
        long start = System.currentTimeMillis();
        this.code2 = format;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置限制2
     * @param limit 限制值
     */
    public void setLimit2(int limit) {
        // Writes rankValue, returned by getRankValue; setLimit writes ecpmLimit.
        long start = System.currentTimeMillis();
        this.rankValue = limit;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取剩余超时时间
     * @return 剩余超时毫秒数
     */
    public long getRemainingTimeout() {
        // Gap from createdAt to endMillis: createdAt 2000 and endMillis 2500 give 500, while an
        // endMillis still at 0 gives a negative difference returned as 0. Only createdAt is tested
        // for being set.
        long start = System.currentTimeMillis();
        if (this.createdAt <= 0) {
            long que = System.currentTimeMillis() - start;
            if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        long result = Math.max(0L, this.endMillis - this.createdAt);
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 设置阈值
     * @param threshold 阈值数值
     */
    public void setThreshold(double threshold) {
        // Replaces the starting -1 of threshold.
        long start = System.currentTimeMillis();
        this.threshold = threshold;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取空闲毫秒数
     * @return 空闲毫秒数
     */
    public long getIdleMillis() {
        // Same computation as getElapsedSinceEnd: endMillis 5000 at uptime 5400 gives 400, and 0
        // or below returns 0 without reading the clock.
        long start = System.currentTimeMillis();
        if (this.endMillis <= 0) {
            long que = System.currentTimeMillis() - start;
            if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        long result = Math.max(0L, SystemClock.uptimeMillis() - this.endMillis);
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取URL3
     * @return URL3字符串
     */
    public String getUrl3() {
        // Returns brandName.
        long start = System.currentTimeMillis();
        String result = this.brandName;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 判断是否活跃3
     * @return 是否活跃的布尔值
     */
    public boolean isActive3() {
        // Returns active2, the same field isActive2 returns.
        long start = System.currentTimeMillis();
        boolean result = this.active2;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取缓存键
     * @return 缓存键字符串
     */
    public String getCacheKey() {
        // Returns iconPath, written by setReferrer.
        long start = System.currentTimeMillis();
        String result = this.iconPath;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取消息
     * @return 消息字符串
     */
    public String getMessage() {
        long start = System.currentTimeMillis();
        String result = this.category3;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /** Whether the show was the first of its key (ActivityMonitor.addKeyedValue), for the show report. */
    private boolean keyedValueAdded;

    /**
     * Plain assignment with no timing check.
     */
    public void setKeyedValueAdded(boolean keyedValueAdded) {
        this.keyedValueAdded = keyedValueAdded;
    }

    /**
     * 获取评论
     * @return 评论字符串
     */
    public String getComment() {
        // Returns comment2, written by setVersion.
        long start = System.currentTimeMillis();
        String result = this.comment2;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取字节数
     * @return 字节数
     */
    public long getByteCount() {
        // Returns baseTime, written by setBaseTime.
        long start = System.currentTimeMillis();
        long result = this.baseTime;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取城市名称
     * @return 城市名称字符串
     */
    public String getCityName() {
        long start = System.currentTimeMillis();
        String result = this.cityName;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取设备ID
     * @return 设备ID字符串
     */
    public String getDeviceId() {
        // Returns sourceName, as getSourceName does.
        long start = System.currentTimeMillis();
        String result = this.sourceName;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 获取定位2
     * @return 定位2字符串
     */
    public String getRegion2() {
        // Returns address.
        long start = System.currentTimeMillis();
        String result = this.address;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905352L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 设置会话密钥
     * @param sessionKey 会话密钥字符串
     */
    public void setSessionKey(String sessionKey) {
        // Writes the String field named getPredictTag, not predictTag.
        long start = System.currentTimeMillis();
        this.getPredictTag = sessionKey;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * More int codes repeating the values 0, 2 and 4 already used by earlier families.
     */
    public static final int QUAD_LEVEL_2=2;

    public static final int QUAD_LEVEL_4=4;

    public static final int FLAG_NONE = 0;

    public static final int LEVEL_QUAD = 4;
    /**
     * Backing fields for the untimed getters further down; equals, hashCode and toString read many
     * of them.
     */
    private int sourceName2;
    private int retryCount3;
    private String predictTag2;
    private int timestamp2;
    private int showFlag2;
    private int name3;
    private List<String> adIds;
    private Double itemScore;
    private String indexName;
    private int hostIndex;
    private JSONObject startTimeJson;
    private String sizeText;
    private long regionId;
    private int nameId;
    private String activeLabel;
    private String email;
    private Boolean ratioEnabled;
    private String verifiedText;
    private int startTime2;
    private String summary2;
    private String label2;
    private String rateText;
    private String enabled2Text;
    private String key2;
    private String count2Text;
    private long label3Id;
    private String description3;
    private String path2;
    private Boolean authorFlag;
    private long creationTime;
    private String name2;
    private int validState;
    private boolean durationEnabled;
    private long payloadId;
    private String enabled3Text;
    private String rankText;
    private String tagText;
    private boolean size2Enabled;
    private String ratio3Text;
    private String legacyName;
    private String attempts2Text;
    private String counterText;
    private int userNameIndex;
    private String requestTag;
    private boolean pinned;
    private String enabledText;
    private int slot;
    private String locale;
    private String dirtyText;
    private Boolean retryCount2Flag;
    private String serializedParams;
    private long category2Id;
    private int label4;
    private int priority2;
    private long url3Id;
    private boolean activeFlag3;
    private String cacheKey;
    private String message;
    @Deprecated
    private String byteCountText;
    private String extraNote;
    private double scoreValue;
    private String region2;
    /**
     * ratio2 starts at -1, which is what getEffectiveScore returns when ratio is 0; maxScore4 also
     * starts at -1 and score at 0.
     */
    private double ratio2 = -1;
    private double maxScore4 = -1;
    private int score = 0;

    @Override
    public String toString() {
        // Builds one string from decoded labels and over a hundred getter results, with nothing
        // cached, so each call decodes every label again. Null references print as null,
        // primitives in their usual text form, and lists and the JSON payload through their own
        // toString.
        long start = System.currentTimeMillis();
        // isVerified is called here too, so the printed flag reflects the global switch at the
        // moment of the call; getTags and getItems print the current contents of the shared lists.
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

    private double adPosWeight;
    private int cacheMode;
    private int cachedCode;
    private int count2;
    private int counter;
    private int deletedCode;
    private String description4;
    private String displayName;
    private int groupLevel;
    private int highPriority;
    private int index2;
    private int kind;
    private String label3;
    private int mode;
    private String modeOne;
    private int nameCode;
    private String nickname;
    private String predictTagValue;
    private int priorityLevel;
    private String proxyPath;
    private int quadLevel;
    private double rate2;
    private double ratio5;
    private int readCode;
    private String regionCode;
    private int retryCountValue;
    private int secondaryLevel;
    private String sessionToken;
    private int sizeLimit;
    private String sourceCache;
    private int sourceLabel;
    private String sourceNetwork;
    private int sourceType;
    private String summary3;
    private long timestampValue;
    private String title3;
    private String title5;
    private String userName;
    private boolean valid;

    /**
     * From here on, accessors return their field directly, with no timing check.
     */
    public String getActiveLabel() {
        return activeLabel;
    }

    public double getAdPosWeight() {
        return adPosWeight;
    }

    /**
     * Same field as getAttempts.
     */
    public int getAttempts2() {
        return attempts2;
    }

    public String getAuthor() {
        return author;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public int getCachedCode() {
        return cachedCode;
    }

    public int getCount2() {
        return count2;
    }

    public int getCounter() {
        return counter;
    }

    /**
     * creationTime is compared by equals and hashed by hashCode.
     */
    public long getCreationTime() {
        return creationTime;
    }

    public int getDeletedCode() {
        return deletedCode;
    }

    /**
     * Returns description3; setDescription3 writes alias.
     */
    public String getDescription3() {
        return description3;
    }

    public String getDescription4() {
        return description4;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public int getHighPriority() {
        return highPriority;
    }

    public int getIndex2() {
        return index2;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel3() {
        return label3;
    }

    /**
     * Returns level; setLevel writes index, which getIndex returns.
     */
    public int getLevel() {
        return level;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Boxes the primitive minScore, so the result is never null; it is -1.0 until minScore
     * changes.
     */
    public Double getMinScore() {
        return minScore;
    }

    public int getMode() {
        return mode;
    }

    public String getModeOne() {
        return modeOne;
    }

    public String getName2() {
        return name2;
    }

    public int getName3() {
        return name3;
    }

    public int getNameCode() {
        return nameCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPath2() {
        return path2;
    }

    public String getPredictTag2() {
        return predictTag2;
    }

    public String getPredictTagValue() {
        return predictTagValue;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public String getProxyPath() {
        return proxyPath;
    }

    public int getQuadLevel() {
        return quadLevel;
    }

    public double getRate2() {
        return rate2;
    }

    /**
     * Starts at -1; getEffectiveScore falls back to it when ratio is 0.
     */
    public double getRatio2() {
        return ratio2;
    }

    public double getRatio5() {
        return ratio5;
    }

    public int getReadCode() {
        return readCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public int getRetryCount3() {
        return retryCount3;
    }

    public int getRetryCountValue() {
        return retryCountValue;
    }

    public double getScoreValue() {
        return scoreValue;
    }

    public int getSecondaryLevel() {
        return secondaryLevel;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Untimed twin of getShowFlagValue, reading the same showFlag field.
     */
    public int getShowFlag() {
        return showFlag;
    }

    public int getShowFlag2() {
        return showFlag2;
    }

    public int getSizeLimit() {
        return sizeLimit;
    }

    public int getSlot() {
        return slot;
    }

    public String getSourceCache() {
        return sourceCache;
    }

    public int getSourceLabel() {
        return sourceLabel;
    }

    public int getSourceName2() {
        return sourceName2;
    }

    public String getSourceNetwork() {
        return sourceNetwork;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Returns subtitle2; setSubtitle2 writes adTypeName.
     */
    public String getSubtitle2() {
        return subtitle2;
    }

    public String getSummary3() {
        return summary3;
    }

    public int getTimestamp2() {
        return timestamp2;
    }

    public long getTimestampValue() {
        return timestampValue;
    }

    public String getTitle3() {
        return title3;
    }

    public String getTitle5() {
        return title5;
    }

    public String getToken() {
        return token;
    }

    /**
     * Same field as getUrl4.
     */
    public String getUrl2() {
        return url2;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Same field as isActive3.
     */
    public boolean isActive2() {
        return active2;
    }

    /**
     * Boolean.TRUE.equals maps both null and FALSE to false without unboxing, so a null enabled
     * never throws here.
     */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(enabled);
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Writes moduleName; fromPositionConfig passes the bean's module name here.
     */
    public void setSignature(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Writes ecpmLimit, replacing its starting Integer.MAX_VALUE; fromPositionConfig passes the
     * bean's eCPM limit here.
     */
    public void setLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    /**
     * Writes algStrategy; isVerified returns it only while the global switch is on.
     */
    public void setVerified(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    private String flagsString;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Writes requestTag, which getRequestTag returns and equals compares.
     */
    public void setRequestId(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setFlagsString(String flagsString) {
        this.flagsString = flagsString;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
