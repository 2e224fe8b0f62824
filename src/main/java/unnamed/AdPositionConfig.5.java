package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionConfig extends DetailRecord {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PRIMARY = 2;
    public static final int TYPE_SECONDARY = 3;
    public static final int TYPE_PRIMARY_ALT = 2;
    private Long timestamp;
    private String buildVersion;
    private String packageName;
    private int adType;
    private long createdAt;
    private int index;
    private String url;
    private int itemCount;
    private String title;
    private String bodyText;
    private List<String> tags;
    private long expireTime;
    private String cityName;
    private String channelName;
    private String brandName;
    private String groupTag;
    private boolean active;
    private int position;
    private String avatarUrl;
    private Boolean enabled;
    private int level;
    private String bidKey;
    private String label;
    private String accountToken;
    private int timeout;
    private int version;
    private boolean cached;
    private String description;
    private String fillKey;
    private int columnIndex;
    private String alias;
    private String bidSurl;
    private String encodingName;
    private boolean priority;
    private long updatedAt;
    private double floorValue;
    private int bufferSize;
    private String id;
    private String token;
    private String sourceName;
    private int autoStrategyType;
    private String subtitle;
    private long startUptime;
    private String path;
    private String extra;
    @Deprecated
    private String legacyCode;
    private double ratio;
    private int retryCount = 0;
    private int maxCount = Integer.MAX_VALUE;
    private boolean featureEnabled = FeatureFlags.isEnabled();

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

    public int getIndex() {
        long t1 = System.currentTimeMillis();
        int r = this.index;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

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

    public String getSourceName() {
        long t1 = System.currentTimeMillis();
        String r = this.sourceName;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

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

    public void setSubtitle(String subtitle) {
        long t1 = System.currentTimeMillis();
        this.subtitle = subtitle;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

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

    public long getCreatedAt() {
        long t1 = System.currentTimeMillis();
        long r = this.createdAt;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setTimestamp(long timestamp) {
        long t1 = System.currentTimeMillis();
        this.timestamp = timestamp;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getTitle() {
        long t1 = System.currentTimeMillis();
        String r = this.title;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905351L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setPath(String path) {
        long t1 = System.currentTimeMillis();
        this.path = path;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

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

    public boolean isPriority() {
        long t1 = System.currentTimeMillis();
        boolean r = this.priority;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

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

    public void setMaxCount(int maxCount) {
        long t1 = System.currentTimeMillis();
        this.maxCount = maxCount;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905352L) {
            System.out.println(t2 - t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
