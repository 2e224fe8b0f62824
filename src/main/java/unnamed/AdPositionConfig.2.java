package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {

    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;

    public static final int STATE_ONE = 1;

    public static final String DEFAULT_CODE_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String footerText;
    private String bodyText;
    private String url2;
    private long lastSeen;
    private boolean active4;
    private String autoStrategyName;
    private List<String> tags;
    private String name;
    private String version;
    private String url;
    private int batchSize2;
    private boolean active2;
    private String alias;
    private String catalogNote;
    private String bucket;
    private String category;
    private JSONObject payload;
    private long startTime;
    private String headline;
    private String category2;
    private long createdAt;
    private int bindingName;
    private String region;
    private String iconPath;
    private int attempts;
    private String comment;
    private long endMillis;
    private Boolean enabled;
    private int batchSize;
    private double threshold = -1;
    private int configIndex;
    private String group;
    private String mailAddress;
    private double maxScore = -1;
    private int index;
    private String code2;
    private String alias2;
    private Double latitude;
    private String adPositionTypeName;

    private List<String> tagList;

    private String categoryName;

    private String crowdId;

    private String origin;

    private boolean active3 = AdConfigManager2.isSwitchOn();
    private int retryCount2 = 0;

    private boolean configFromCache;

    private String comment2;

    public int getBatchSize2() {
        long startTime = System.currentTimeMillis();
        int result = batchSize2;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel5() {
        long startTime = System.currentTimeMillis();
        String result = catalogNote;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getUrl4() {
        long startTime = System.currentTimeMillis();
        String result = url2;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        String result = bucket;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setToken(String value) {
        long startTime = System.currentTimeMillis();
        mailAddress = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean result = enabled;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount3() {
        long startTime = System.currentTimeMillis();
        int result = bindingName;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDescription3(String value) {
        long startTime = System.currentTimeMillis();
        this.alias = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSummary4() {
        long startTime = System.currentTimeMillis();
        String result = bodyText;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getItems() {
        long startTime = System.currentTimeMillis();
        List<String> result = tagList;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int result = configIndex;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getHost() {
        long startTime = System.currentTimeMillis();
        String result = headline;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDelay(long value) {
        long startTime = System.currentTimeMillis();
        this.lastSeen = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getStartTime() {
        long startTime = System.currentTimeMillis();
        long result = this.startTime;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTags(List<String> value) {
        long startTime = System.currentTimeMillis();
        this.tags = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String result = footerText;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getSize() {
        long startTime = System.currentTimeMillis();
        int result = batchSize;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setHost(String value) {
        long startTime = System.currentTimeMillis();
        this.headline = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String result = region;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLevel(int value) {
        long startTime = System.currentTimeMillis();
        index = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Milliseconds of uptime since endMillis, or 0 when endMillis is not set.
     */
    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();
        if (endMillis <= 0) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1706686905351L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long result = Math.max(0, SystemClock.uptimeMillis() - endMillis);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setOwner(String value) {
        long startTime = System.currentTimeMillis();
        this.category2 = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905353L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setItems(List<String> value) {
        long startTime = System.currentTimeMillis();
        this.tagList = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905353L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean result = active4;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAlias(String value) {
        long startTime = System.currentTimeMillis();
        this.alias2 = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setComment(String value) {
        long startTime = System.currentTimeMillis();
        this.comment = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905351L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = threshold;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isVerified() {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager2.isSwitchOn()) {
            boolean result = active3;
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

    public void setHidden(boolean value) {
        long startTime = System.currentTimeMillis();
        this.active2 = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLocked(boolean value) {
        long startTime = System.currentTimeMillis();
        this.configFromCache = value;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905352L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
