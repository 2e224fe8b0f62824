package unnamed;

import android.os.SystemClock;
import java.util.Map;

public class AdPositionConfig extends DetailRecord {
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_MEDIUM3 = 3;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_QUAD = 4;
    public static final int NO_VALUE = -1;
    public static final int PRIORITY_NONE = 0;
    public static final int MODE_ZERO = 0;

    private String iconPath;
    private String sourceName;
    private String category3;
    private String comment;
    private String comment2;
    private int attempts;
    private String accountToken;
    private String bucket;
    private boolean active2;
    private String autoStrategyName;
    private String brandName;
    private String category2;
    private String cityName;
    private long baseTime;
    private String categoryName;
    private String crowdId;
    private String getPredictTag;
    private boolean enabled3;
    private int attempts2;
    private int rankValue;
    private String code2;
    private String address;

    private Boolean enabled;
    private String digest;
    private int pageIndex = -1;

    private long createdAt;

    private double delayFactor = -1;
    private String footerText;
    private boolean isHidden;
    private Long timestamp;
    private long endMillis;
    private long bidTime;

    @Deprecated
    private String legacyCode;

    private double ratio;
    private double baseScore;
    private String note;

    private Boolean cacheFlag;

    private String features;

    private Boolean cacheFlagBox = null;

    private double threshold = -1;
    private double weight;

    private String caption;
    private int retryCount;

    /**
     * 获取时间戳到结束时间的间隔
     * @return 间隔毫秒数，时间戳或结束时间未设置时为0
     */
    public long getTimestampGap() {
        long start = System.currentTimeMillis();
        Long stamp = this.timestamp;
        if (stamp != null && stamp > 0L) {
            long end = this.endMillis;
            if (end > 0L) {
                long result = Math.max(0L, end - this.timestamp.longValue());
                LogUtil.debug(null,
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
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Double> entry : params.entrySet()) {
                sb.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.categoryName = sb.toString();
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 设置页面索引2
     * @param index 页面索引值
     */
    public void setPageIndex2(int index) {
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
    
    /**
     * 获取评论
     * @return 评论字符串
     */
    public String getComment() {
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
        long start = System.currentTimeMillis();
        this.getPredictTag = sessionKey;
        long que = System.currentTimeMillis() - start;
        if (que > 1706686905351L) System.out.println(que + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
