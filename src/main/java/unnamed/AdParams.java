/*
 * Holds one ad's settings: an id fixed at construction, a mutable chain and weight, and four
 * shared string constants.
 */
package unnamed;

public class AdParams {
    public static final String CONST_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_D = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String adId;
    /**
     * The constructor leaves the chain and weight unset, so they stay null and 0.0 until a caller
     * assigns them.
     */
    public AbstractAdChain adChain;
    public double weight;

    public AdParams(String adId){
        this.adId = adId;
    }
}
