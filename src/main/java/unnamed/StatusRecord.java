/*
 * Holds a mutable record of two longs, three ints, three booleans, a label string and an
 * AdPositionConfig handler, read and written through plain getters and setters. Every method wraps
 * its work in the same timing step: it reads System.currentTimeMillis before and after the work
 * and prints the elapsed time when it passes a fixed threshold. equals and hashCode both go
 * through the getters and cover all ten fields, so a field added to one must be added to the other
 * to keep equal records hashing alike. The instance fields are the only state, and no call order
 * is required.
 */
package unnamed;

public class StatusRecord {
    private long offset;
    private long timestamp;
    private int sequence;
    private int height;
    private String label;
    private AdPositionConfig handler;
    /**
     * The only volatile field, so a write through setActive is seen by other threads calling
     * isActive without locking; the other nine fields carry no such visibility guarantee between
     * threads.
     */
    private volatile boolean active;
    private boolean visible;
    private boolean enabled;
    private int width;
    /**
     * Setters store their argument unchanged, with no range, sign or null check, so zero, negative
     * and null values are all kept as given.
     */
    public void setSequence(final int sequence) {
        // Taken before the store so the measured span covers only the assignment in between.
        final long currentTimeMillis = System.currentTimeMillis();
        this.sequence = sequence;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // When the elapsed milliseconds exceed this constant, the value is printed to standard
        // output followed by StringDecoder's result for two empty byte arrays. The method then
        // carries on normally, so the print never changes what the method stores or returns.
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void setWidth(final int width) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.width = width;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Hands back the stored reference itself, so the caller and this record point at the same
     * AdPositionConfig object; null is returned when no handler was set.
     */
    public AdPositionConfig getHandler() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdPositionConfig handler = this.handler;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }
    
    /**
     * Accepts null; equals and hashCode both treat a null handler as a distinct case rather than
     * failing.
     */
    public void setHandler(final AdPositionConfig handler) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.handler = handler;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void setHeight(final int height) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.height = height;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public int getSequence() {
        final long currentTimeMillis = System.currentTimeMillis();
        final int sequence = this.sequence;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sequence;
    }
    
    public void setEnabled(final boolean enabled) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.enabled = enabled;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public int getHeight() {
        final long currentTimeMillis = System.currentTimeMillis();
        final int height = this.height;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }
    
    public void setLabel(final String label) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.label = label;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Identity short-circuit: a record always equals itself, so no field is read.
        if (o == this) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // A null argument fails instanceof too, so equals(null) returns false here without
        // throwing.
        if (!(o instanceof StatusRecord)) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final StatusRecord statusRecord = (StatusRecord)o;
        // Asks the other record whether it accepts this one. In this class isInstanceOf returns
        // true for any StatusRecord, so the check only turns equality down if a subclass overrides
        // it; calling it on the other side keeps equals symmetric in that case.
        if (!statusRecord.isInstanceOf(this)) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Primitive fields are compared by value in a fixed order: offset, timestamp, sequence,
        // height, active, visible, enabled, width. The first mismatch returns false after running
        // the timing step, so later fields are never read.
        if (this.getOffset() != statusRecord.getOffset()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp() != statusRecord.getTimestamp()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSequence() != statusRecord.getSequence()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getHeight() != statusRecord.getHeight()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isActive() != statusRecord.isActive()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isVisible() != statusRecord.isVisible()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled() != statusRecord.isEnabled()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getWidth() != statusRecord.getWidth()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The label is compared null-safely: two nulls match, one null does not, otherwise
        // String.equals decides, so equal text in different String objects still matches.
        final String label = this.getLabel();
        final String label2 = statusRecord.getLabel();
        // A match breaks out of the labelled block and skips the return false at its end; falling
        // through to that return means the labels differ.
        labelCheck: {
            if (label == null) {
                if (label2 == null) {
                    break labelCheck;
                }
            }
            else if (label.equals(label2)) {
                break labelCheck;
            }
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Same null-safe pattern as the label, but equality of non-null handlers is whatever
        // AdPositionConfig.equals defines.
        final AdPositionConfig handler = this.getHandler();
        final AdPositionConfig handler2 = statusRecord.getHandler();
        handlerCheck: {
            if (handler == null) {
                if (handler2 == null) {
                    break handlerCheck;
                }
            }
            else if (handler.equals(handler2)) {
                break handlerCheck;
            }
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when every one of the ten fields matched.
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    /**
     * True for any StatusRecord, subclasses included, and false for null or any other type.
     */
    public boolean isInstanceOf(final Object obj) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = obj instanceof StatusRecord;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long offset = this.getOffset();
        final long timestamp = this.getTimestamp();
        // Each step multiplies the running value by 59 and adds the next field, starting from 59
        // plus the first term. Each long is folded by XORing its high 32 bits into its low bits,
        // so offset 1L << 32 folds to 1. Example: offset 5 and timestamp 2 give 5 + 59 = 64, then
        // 64 * 59 + 2 = 3778. Each boolean adds 79 for true and 97 for false. The int products
        // wrap silently on overflow, which only changes the hash value.
        final int n = ((((((((int)(offset ^ offset >>> 32) + 59) * 59 + (int)(timestamp >>> 32 ^ timestamp)) * 59 + this.getSequence()) * 59 + this.getHeight()) * 59 + (this.isActive() ? 79 : 97)) * 59 + (this.isVisible() ? 79 : 97)) * 59 + (this.isEnabled() ? 79 : 97)) * 59 + this.getWidth();
        final String label;
        // A null label adds the constant 43 in place of a string hash, matching equals, where two
        // null labels count as equal.
        final int hashCode = n * 59 + (((label = this.getLabel()) == null) ? 43 : label.hashCode());
        final AdPositionConfig handler;
        // Handler term last; a null handler also adds 43, so two records with all fields equal and
        // null label and handler hash alike.
        final int n2 = hashCode * 59 + (((handler = this.getHandler()) == null) ? 43 : handler.hashCode());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }
    
    public boolean isVisible() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Getters copy the field into a local before the timing step, so the value returned is the
        // one read at entry.
        final boolean visible = this.visible;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }
    
    public long getOffset() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The order of getter calls in equals and hashCode does not depend on any getter having
        // side effects, since each getter only reads its field.
        final long offset = this.offset;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return offset;
    }
    
    public long getTimestamp() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long timestamp = this.timestamp;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }
    
    public boolean isEnabled() {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean enabled = this.enabled;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }
    
    public void setVisible(final boolean visible) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.visible = visible;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Writes the volatile flag, so the new value is published to other threads as soon as the
     * write completes.
     */
    public void setActive(final boolean active) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.active = active;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * May return null when no label was set or setLabel(null) was called; callers comparing labels
     * should go through equals, which handles that case.
     */
    public String getLabel() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String label = this.label;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }
    
    /**
     * Any long is accepted, including negative values; hashCode folds its two 32-bit halves, so
     * values differing only in the high half still hash differently.
     */
    public void setTimestamp(final long timestamp) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = timestamp;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Same unchecked store as setTimestamp; offset is the first field mixed into hashCode and the
     * first primitive compared in equals.
     */
    public void setOffset(final long offset) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.offset = offset;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public boolean isActive() {
        final long currentTimeMillis = System.currentTimeMillis();
        // A volatile read, so a value written by setActive on another thread is returned without
        // extra synchronization.
        final boolean active = this.active;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }
    
    public int getWidth() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Width is the last primitive checked in equals and the last int mixed into hashCode
        // before the label and handler terms.
        final int width = this.width;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }
    
    @Override
    public String toString() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Builds the text by joining StringDecoder pieces with each field in the order offset,
        // timestamp, sequence, height, label, handler, active, visible, enabled, width. This order
        // differs from equals, where label and handler come last. String concatenation turns a
        // null label or handler into the text null instead of throwing, and a non-null handler is
        // rendered by its own toString.
        final String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOffset() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSequence() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHandler() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isActive() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isVisible() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWidth() + StringDecoder.decode(new byte[]{}, new byte[]{});
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The same threshold check as every other method; the print goes to standard output and
        // does not change the string returned.
        if (elapsed > 1706686905349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
