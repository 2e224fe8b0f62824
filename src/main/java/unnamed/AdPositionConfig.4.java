package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {

    public static final int SOURCE_NETWORK = 1;
    public static final int SOURCE_CACHE = 4;
    public static final int MODE_ONE = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int PRIORITY_HIGH = 3;
    public static final int PRIORITY_NONE = 0;
    public static final int LEVEL_MEDIUM2 = 2;
    public static final int KIND_TWO = 2;
    public static final int GROUP_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_ZERO = 0;
    public static final int NO_VALUE = -1;
    public static final int FLAG_QUAD = 4;
    public static final String DEFAULT_CODE_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_CODE_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_CODE_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String adPosId;
    private String sourceName;
    private int retryCount;
    private String gVariable;
    private Long timestamp;
    private int show_flag;
    private String name;
    private String ad_position_type_name;
    private List<String> tagList;
    private Double latitude;
    private String crowdId;
    private int config_index;
    private JSONObject payload;
    private String iconPath;
    private long createdAt;
    private int index;
    private String code2;
    private String category;
    private int attempts;
    private String autoStrategyName;
    private String buildVersion;
    private Boolean enabled;
    private String categoryName;
    private int bufferSize;
    private String bucket;
    private String channelId;
    private String mailAddress;
    private String channelName;
    private String region;
    private String url2;
    private String bidSource;
    private List<String> tags;
    private long startTime;
    private String bodyText;
    private String accountToken;
    private String adTypeName;
    private String avatarUrl;
    private boolean active;
    private String headline;
    private Boolean enabled2;
    private String address;
    private int batchSize;
    private int columnIndex;
    private long baseTime;
    private String alias;
    private String alias2;
    private String bidKey;
    private String description2;
    private long lastSeen;
    private int chapterCount;
    private String author;
    private double ratio;
    private String catalogNote;
    private long durationMs;
    private String comment;
    private String category3;
    private String comment2;
    private int bindingName;
    private String origin;
    private boolean active4;
    private String dirty;
    private String brand;
    private String groupTag;
    private int columnCount;
    private String city;
    private int batchSize2;
    private Boolean cacheFlag;
    private String caption;
    private long bidTime;
    private int rankValue;
    private int attempts2;
    private long endMillis;
    private boolean isHidden;
    private String barcodeText;
    private String brandName;
    private String footerText;
    private String description;
    private double countryName;
    private String digest;
    private long deadline = -1L;
    private double minScore = -1.0D;
    private double maxScore = -1.0D;
    private double baseScore = -1.0D;
    private double threshold = -1.0D;
    private int retryCount2 = 0;
    private int cacheIndex = -1;
    private boolean active3 = AdConfigManager2.isSwitchOn();

    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getAttempts();
        long $startTime = this.getStartTime2();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        result = result * PRIME + this.getTimestamp2();
        result = result * PRIME + this.getName3();
        result = result * PRIME + this.getCount2();
        result = result * PRIME + this.getAttempts2();
        result = result * PRIME + this.getRetryCount2();
        long $ratio = Double.doubleToLongBits(this.getRatio4());
        result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
        $ratio = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
        $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getCreationTime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getDuration();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getByteCount();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getSize2();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = this.getStartUptime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRate());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getAdPosId());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        result = result * PRIME + this.getSizeLimit();
        result = result * PRIME + this.getIndex2();
        result = result * PRIME + this.getCount3();
        $startTime = this.getRetryCount3();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRate2());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        result = result * PRIME + this.getCounter();
        result = result * PRIME + this.getMaxCount();
        result = result * PRIME + (this.isValid() ? 79 : 97);
        result = result * PRIME + (this.isActive3() ? 79 : 97);
        result = result * PRIME + (this.isActive2() ? 79 : 97);
        result = result * PRIME + this.getSlot();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getColumnCount();
        result = result * PRIME + (this.isVerified() ? 79 : 97);
        result = result * PRIME + (this.isActive() ? 79 : 97);
        result = result * PRIME + (this.isDirty() ? 79 : 97);
        result = result * PRIME + this.getSize();
        $startTime = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        $startTime = Double.doubleToLongBits(this.getRatio3());
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        result = result * PRIME + this.getShowFlag2();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getSourceName2();
        result = result * PRIME + this.getRank();
        result = result * PRIME + this.getPriority2();
        Long classKind = this.getTimestamp();
        result = result * PRIME + (classKind == null ? 43 : classKind.hashCode());
        Double basePrice = this.getScore();
        result = result * PRIME + (basePrice == null ? 43 : basePrice.hashCode());
        Boolean switchA = this.getEnabled3();
        result = result * PRIME + (switchA == null ? 43 : switchA.hashCode());
        Boolean enableSwitch = this.getEnabled2();
        result = result * PRIME + (enableSwitch == null ? 43 : enableSwitch.hashCode());
        Boolean deleteSource = this.getEnabled();
        result = result * PRIME + (deleteSource == null ? 43 : deleteSource.hashCode());
        Double priceA = this.getLongitude();
        result = result * PRIME + (priceA == null ? 43 : priceA.hashCode());
        Boolean locationShow = this.getMinScore();
        result = result * PRIME + (locationShow == null ? 43 : locationShow.hashCode());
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
        String folderConfig = this.getDeviceId();
        result = result * PRIME + (folderConfig == null ? 43 : folderConfig.hashCode());
        String kindTag = this.getSourceNetwork();
        result = result * PRIME + (kindTag == null ? 43 : kindTag.hashCode());
        String fileUrl = this.getOrigin();
        result = result * PRIME + (fileUrl == null ? 43 : fileUrl.hashCode());
        String learnUrl = this.getAuthor();
        result = result * PRIME + (learnUrl == null ? 43 : learnUrl.hashCode());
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
        String deletePeriod = this.getLabel5();
        result = result * PRIME + (deletePeriod == null ? 43 : deletePeriod.hashCode());
        String sessionToken2 = this.getSessionToken();
        result = result * PRIME + (sessionToken2 == null ? 43 : sessionToken2.hashCode());
        String sessionToken1 = this.getModeOne();
        result = result * PRIME + (sessionToken1 == null ? 43 : sessionToken1.hashCode());
        String label4 = this.getLabel4();
        result = result * PRIME + (label4 == null ? 43 : label4.hashCode());
        String description4 = this.getDescription4();
        result = result * PRIME + (description4 == null ? 43 : description4.hashCode());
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
        String manualUrl = this.getUrl4();
        result = result * PRIME + (manualUrl == null ? 43 : manualUrl.hashCode());
        String proxyPath = this.getProxyPath();
        result = result * PRIME + (proxyPath == null ? 43 : proxyPath.hashCode());
        String title5 = this.getTitle5();
        result = result * PRIME + (title5 == null ? 43 : title5.hashCode());
        String description2 = this.getDescription2();
        result = result * PRIME + (description2 == null ? 43 : description2.hashCode());
        String userIdStr = this.getKey();
        result = result * PRIME + (userIdStr == null ? 43 : userIdStr.hashCode());
        String userName2 = this.getNickname();
        result = result * PRIME + (userName2 == null ? 43 : userName2.hashCode());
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
        String url3 = this.getUrl3();
        result = result * PRIME + (url3 == null ? 43 : url3.hashCode());
        String regionCode = this.getRegionCode();
        result = result * PRIME + (regionCode == null ? 43 : regionCode.hashCode());
        String key2 = this.getKey2();
        result = result * PRIME + (key2 == null ? 43 : key2.hashCode());
        List<String> tags = this.getTags();
        result = result * PRIME + (tags == null ? 43 : tags.hashCode());
        List<String> items = this.getItems();
        result = result * PRIME + (items == null ? 43 : items.hashCode());
        String name = this.getName();
        result = result * PRIME + (name == null ? 43 : name.hashCode());
        String serializedParams = this.getSerializedParams();
        result = result * PRIME + (serializedParams == null ? 43 : serializedParams.hashCode());
        String category = this.getCategory();
        result = result * PRIME + (category == null ? 43 : category.hashCode());
        String gVariable = this.getPredictTag();
        result = result * PRIME + (gVariable == null ? 43 : gVariable.hashCode());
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
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905352L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public long getStartTime2() {
        long start = System.currentTimeMillis();
        long end = this.deadline;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return end;
    }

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

    public void setLevel2(int attempts) {
        long $start = System.currentTimeMillis();
        this.attempts = attempts;
        long $end = System.currentTimeMillis() - $start;
        if ($end > 1706686905353L) {
            System.out.println($end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setTimestamp(long endMillis) {
        long start = System.currentTimeMillis();
        this.endMillis = endMillis;
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905351L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getSummary2() {
        long start = System.currentTimeMillis();
        String result = this.autoStrategyName;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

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

    public double getRate() {
        long start = System.currentTimeMillis();
        double result = this.minScore;
        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1706686905351L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public Boolean getEnabled2() {
        long $start = System.currentTimeMillis();
        Boolean $result = this.cacheFlag;
        long $end = System.currentTimeMillis() - $start;
        if ($end > 1706686905352L) {
            System.out.println($end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return $result;
    }

    public String getKey2() {
        long $start = System.currentTimeMillis();
        String $result = this.brand;
        long $end = System.currentTimeMillis() - $start;
        if ($end > 1706686905352L) {
            System.out.println($end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return $result;
    }
}
