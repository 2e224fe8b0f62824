/*
 * Pairs a text with a timestamp, both set only by the constructor. Each getter reads its field
 * between two clock samples and prints the elapsed milliseconds, with a decoded suffix, only when
 * they exceed a fixed constant.
 */
package unnamed;

public class TimedText {
    private String text;
    private long timestamp;

    public TimedText(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public String getText() {
        long start = System.currentTimeMillis();
        String data = text;
        long costTime = System.currentTimeMillis() - start;
        // costTime covers only the field copy. The constant is the only condition for printing.
        if (costTime > 1706686905356L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long data = timestamp;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905356L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }
}
