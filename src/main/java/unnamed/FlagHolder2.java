/*
 * Holds a boolean fixed at construction and returns it unchanged from getEnabled; the timing check
 * around the read only prints.
 */
package unnamed;

public class FlagHolder2 {
    private final boolean enabled;

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        long start = System.currentTimeMillis();
        boolean value= enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed>1706686905148L){
            System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
