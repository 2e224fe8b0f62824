/*
 * Holds ten string fields and one integer count, each read and written through its own getter and
 * setter. Every accessor does its single read or assignment between two System.currentTimeMillis
 * calls. It prints the elapsed milliseconds, followed by a decoded string, only when that span
 * exceeds a fixed constant. Setters store whatever reference or number they receive without
 * checks, and getters return what is stored. The class is abstract, so instances come from
 * subclasses.
 */
package unnamed;

public abstract class DetailRecord {
    /**
     * All string fields start as null and stay null until their setter runs; no accessor
     * substitutes an empty value.
     */
    private String label;
    private String hint;
    private String code;
    private String subtitle;
    private String tag;
    /**
     * count accepts any int, including zero and negatives, because no setter enforces a range.
     */
    private int count;
    private String url;
    private String description;
    private String title;
    private String footer;
    private String summary;

    /**
     * The span is end minus start in wall-clock milliseconds; for a plain assignment it is usually
     * 0, e.g. start 1000 and end 1000 give 0, which is not above the constant, so nothing prints.
     */
    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long end = System.currentTimeMillis();
        // If the clock is set back between the two reads, end minus start is negative, and a
        // negative span is never greater than this positive constant, so nothing prints.
        if (end - start > 1706686905350L) {
            // The long span is converted to text and joined with the decoded string, so the
            // printed line begins with the number of milliseconds.
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSubtitle(String subtitle) {
        long start = System.currentTimeMillis();
        this.subtitle = subtitle;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field is copied to a local before the second clock read, so the method returns the value
     * read inside the timed span even if the field changes afterward.
     */
    public String getSubtitle() {
        long start = System.currentTimeMillis();
        String result = subtitle;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passing null clears the description, and a later getDescription returns null.
     */
    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFooter(String footer) {
        long start = System.currentTimeMillis();
        this.footer = footer;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = description;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the int as given, so setCount(-5) followed by getCount() returns -5.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setLabel has been called, since the field has no initializer.
     */
    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = label;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSummary(String summary) {
        long start = System.currentTimeMillis();
        this.summary = summary;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same String reference that was passed to setTag, not a copy; Strings are
     * immutable, so callers cannot change the stored tag through it.
     */
    public String getTag() {
        long start = System.currentTimeMillis();
        String result = tag;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getHint() {
        long start = System.currentTimeMillis();
        String result = hint;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Every accessor in this class repeats the same timing check with the same constant, so
     * changing the threshold means editing each method separately.
     */
    public String getCode() {
        long start = System.currentTimeMillis();
        String result = code;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTag(String tag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getFooter() {
        long start = System.currentTimeMillis();
        String result = footer;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A second call overwrites the earlier code, and the class keeps no record of previous values.
     */
    public void setCode(String code) {
        long start = System.currentTimeMillis();
        this.code = code;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint = hint;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = url;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever setSummary last stored, or null if it was never called.
     */
    public String getSummary() {
        long start = System.currentTimeMillis();
        String result = summary;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike the string getters, this returns a primitive, so an unset count reads as 0 rather
     * than null.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int result = count;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905350L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
