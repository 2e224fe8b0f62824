/*
 * Carries a numeric code and a text message as one event; the reward video loader builds one and
 * hands it to listeners that implement AdEventListener, for example when a reward does not arrive
 * or when playback fails with code -500.
 */
package unnamed;

public class CodedAdEvent {

    private   int code;
    private   String message;

    /**
     * The no-argument form leaves code at 0 and message null until the setters are called.
     */
    public CodedAdEvent(){
    }

    public void setCode(int code) {
        long l1 = System.currentTimeMillis();
        this.code = code;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    public String getMessage() {
        long l1 = System.currentTimeMillis();
        String s = message;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return s;
    }

    public int getCode() {
        long l1 = System.currentTimeMillis();
        int i = code;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return i;
    }

    public void setMessage(String message) {
        long l1 = System.currentTimeMillis();
        this.message = message;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public String toString() {
        long l1 = System.currentTimeMillis();
        // Joins decoded text pieces with code and message, then closes with a quote and a brace; a
        // null message is written as the text null.
        String s = StringDecoder.decode(new byte[]{},new byte[]{}) + code + StringDecoder.decode(new byte[]{},new byte[]{}) + message + '\'' + '}';
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return s;
    }

    /**
     * Both values are set at once; this is the form the reward loader uses when it reports an
     * error code or a missed reward to an AdEventListener.
     */
    public CodedAdEvent(int code, String message){
        this.code = code;
        this.message = message;
    }

}
