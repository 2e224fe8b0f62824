/*
 * Holds a report that fastjson binds from JSON, made of one list of AdIdEcpm entries and one list
 * of SeriesEcpm entries. Both entry types are Comparable. Sorting either list groups entries by
 * their key fields and puts the newest execTime first within each group. Each compareTo casts its
 * argument and hands off to a typed compare method, which does the field-by-field work.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmReport {
    /**
     * The JSON key is "adIdEcpmList", not the Java field name, so input and output use that key.
     */
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpms;

    /**
     * Bound to the JSON key "seriesEcpmList" rather than the field name.
     */
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpms;

    /**
     * Implements raw Comparable, so compareTo accepts any Object. Passing anything other than a
     * SeriesEcpm throws ClassCastException at the cast.
     */
    public static class SeriesEcpm implements Comparable {

        @JSONField(name = "adType")
        public int adType;

        /**
         * Kept as a String and never read by the ordering below, so it does not affect sort
         * position.
         */
        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(Object o) {
            long start = System.currentTimeMillis();
            int result = compareSeries((SeriesEcpm) o);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905167L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Orders by adType ascending, then by execTime descending. For example, two entries with
         * adType 1 and execTime 200 and 100 compare as Long.compare(100, 200) = -1, so the 200
         * entry sorts first. Entries with equal adType and execTime compare as 0 even when their
         * ecpm differs.
         */
        public int compareSeries(SeriesEcpm seriesEcpm) {
            long start = System.currentTimeMillis();
            if (this == seriesEcpm) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905167L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (this.adType != seriesEcpm.adType) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905167L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(this.adType, seriesEcpm.adType);
            }
            // The arguments are swapped on purpose: comparing the other entry's time against this
            // one gives the newest-first order.
            int compare = Long.compare(seriesEcpm.execTime, this.execTime);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905167L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }

    }

    /**
     * Same raw-Comparable contract as SeriesEcpm: compareTo throws ClassCastException for a
     * non-AdIdEcpm argument.
     */
    public static class AdIdEcpm implements Comparable {
        @JSONField(name = "adPlatform")
        public String adPlatform;

        @JSONField(name = "codeId")
        public String codeId;

        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(Object o) {
            long start = System.currentTimeMillis();
            int result = compareAdId((AdIdEcpm) o);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905167L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Orders lexicographically by adPlatform, then codeId, then execTime newest first. Both
         * adPlatform and codeId must be non-null on each side. A null on this side fails at
         * equals, and a null on the other side fails at String.compareTo, in both cases with
         * NullPointerException.
         */
        public int compareAdId(AdIdEcpm adIdEcpm) {
            long start = System.currentTimeMillis();
            if (this == adIdEcpm) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905167L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (!this.adPlatform.equals(adIdEcpm.adPlatform)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905167L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(adIdEcpm.adPlatform);
            }
            if (!this.codeId.equals(adIdEcpm.codeId)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905167L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(adIdEcpm.codeId);
            }
            // Reversed argument order gives descending time. For example, execTime 50 against 80
            // yields 1, so the 80 entry comes first.
            int compare = Long.compare(adIdEcpm.execTime, this.execTime);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905167L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }


    }

}
