/*
 * Holds one ad click as a Gson-mapped record of an id, a millisecond timestamp and an ad app
 * package name, each behind a plain getter and setter. isClickExpired compares the stored
 * timestamp with the current clock. If setClickTime is never called and nothing is deserialized,
 * the timestamp stays 0 and any click reads as expired. toString renders only the package name and
 * the timestamp.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * AdClickInfo - 存储广告点击信息的类
 */
public class AdClickInfo {
    private String clickId;

    /**
     * Read by isClickExpired as milliseconds since the epoch; it stays 0 until it is set or
     * deserialized.
     */
    @SerializedName("clickTime")
    private long clickTime;    // 点击时间戳(毫秒)

    @SerializedName("adAppPackageName")
    private String adAppPackageName;  // 广告应用包名

    // 获取广告点击ID
    public String getClickId() {
        long startTime = System.currentTimeMillis();
        String result = clickId;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 获取广告点击时间
    public long getClickTime() {

        long startTime = System.currentTimeMillis();

        long result = clickTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {

            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }


    public void setClickId(String clickId) {
        long startTime = System.currentTimeMillis();

        this.clickId = clickId;

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {

            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // 获取广告应用包名
    public String getAdAppPackageName() {

        long startTime = System.currentTimeMillis();

        String result = adAppPackageName;

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {

            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    // 设置广告应用包名
    public void setAdAppPackageName(String adAppPackageName) {

        long startTime = System.currentTimeMillis();

        this.adAppPackageName = adAppPackageName;

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {

            System.out.println( elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }



    }

    // 设置点击时间
    public void setClickTime(long clickTime) {

        long startTime = System.currentTimeMillis();

        this.clickTime = clickTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {

            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    // 检查点击是否已过期（3天）
    public boolean isClickExpired() {
        long startTime = System.currentTimeMillis();
        // The constant is 3 × 24 × 3600 × 1000 = 259,200,000 ms. The test is inclusive: a click at
        // T is still live at T+259,199,999 and expired at T+259,200,000. A timestamp ahead of the
        // clock gives a negative difference, so it is not expired.
        boolean expired = System.currentTimeMillis() - clickTime >= 259200000L; // 3天过期
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();

        // clickId is left out of this text. Only the package name, followed by a single quote, and
        // clickTime appear, and the string ends with a closing brace.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + adAppPackageName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + clickTime +
                "}";

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905269L) {

            System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
