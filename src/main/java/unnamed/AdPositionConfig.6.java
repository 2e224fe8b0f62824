package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {

    public static final int PRIORITY_LOWEST = 4;

    public static final String DEFAULT_CODE_A = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String DEFAULT_CODE_C = StringDecoder.decode(new byte[] {},
            new byte[] {});

    private String adPosId;

    private int retryCount;

    private Long timestamp;

    private String crowdId;

    private JSONObject payload;

    private String iconPath;

    private long endTime;

    private int bufferSize;

    private String region;

    private String url2;

    private List<String> tags;

    private long startTime;

    private String bodyText;

    private String adTypeName;

    private String avatarUrl;

    private int autoStrategyType;

    private Boolean enabled2;

    private String cityName;

    private int chapterCount;

    private long baseTime;

    private String alias;

    private String alias2;

    private String author;

    private String subtitle2;

    private boolean configFromCache;

    private long lastSeen;

    private double floorValue;

    private Double weight;

    private int attempts;

    private String catalogNote;

    private double ratio;

    private String description2;

    private String groupKey;

    private String positionKey;

    private int columnCount;

    private Boolean cacheFlag;

    private long bidTime;

    private int attempts2;

    @Deprecated
    private String legacyCode;

    private String title;

    private String digest;

    private long deadline = -1L;

    private double maxScore = -1.0;

    private double baseScore = -1.0;

    private int limit = Integer.MAX_VALUE;

    private int pageIndex = -1;

    private boolean active3 = AdConfigManager2.isSwitchOn();

    public void buildKey(int i, int j) {
        long st = System.currentTimeMillis();
        this.groupKey = i + StringDecoder.decode(new byte[] {}, new byte[] {}) + j;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setUrl2(String url2) {
        long st = System.currentTimeMillis();
        this.url2 = url2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setPageIndex(int v) {
        long st = System.currentTimeMillis();
        this.retryCount = v;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getSource() {
        long st = System.currentTimeMillis();
        String v = this.positionKey;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public void setToken3(String t) {
        long st = System.currentTimeMillis();
        this.crowdId = t;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public JSONObject getPayload() {
        long st = System.currentTimeMillis();
        JSONObject v = this.payload;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public String getDescription2() {
        long st = System.currentTimeMillis();
        String v = this.avatarUrl;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public Boolean getEnabled3() {
        long st = System.currentTimeMillis();
        Boolean v = this.enabled2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public int getRank() {
        long st = System.currentTimeMillis();
        int v = this.pageIndex;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public void setUserId(String userId) {
        long st = System.currentTimeMillis();
        this.bodyText = userId;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setDigest(String digest) {
        long st = System.currentTimeMillis();
        this.digest = digest;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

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

    public void setRegion2(String region2) {
        long st = System.currentTimeMillis();
        this.region = region2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public List<String> getTags() {
        long st = System.currentTimeMillis();
        List<String> v = this.tags;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public long getSize2() {
        long st = System.currentTimeMillis();
        long v = this.bidTime;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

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

    public void setVisible(Boolean visible) {
        long st = System.currentTimeMillis();
        this.cacheFlag = visible;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setActive(boolean active) {
        long st = System.currentTimeMillis();
        this.active3 = active;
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

    public void setEndTime(long endTime) {
        long st = System.currentTimeMillis();
        this.endTime = endTime;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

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

    public void setCount2(int columnCount) {
        long st = System.currentTimeMillis();
        this.columnCount = columnCount;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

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

    public int getRetryCount() {
        long st = System.currentTimeMillis();
        int v = this.bufferSize;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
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

    public void setNote(String cityName) {
        long st = System.currentTimeMillis();
        this.cityName = cityName;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setScore(double maxScore) {
        long st = System.currentTimeMillis();
        this.maxScore = maxScore;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public boolean isInstance(Object obj) {
        long st = System.currentTimeMillis();
        boolean v = obj instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public int getAttempts() {
        long st = System.currentTimeMillis();
        int v = this.attempts2;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }

    public void setReferrer(String referrer) {
        long st = System.currentTimeMillis();
        this.iconPath = referrer;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setWeight(Double weight) {
        long st = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setPriority(int priority) {
        long st = System.currentTimeMillis();
        this.autoStrategyType = priority;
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

    public void setStartTime(long startTime) {
        long st = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setLabel2(String label) {
        long st = System.currentTimeMillis();
        this.adPosId = label;
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1706686905351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
