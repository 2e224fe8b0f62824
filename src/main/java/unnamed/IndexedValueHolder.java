/*
 * Mutable holder that pairs an int with a payload of any type T. The fields are public, so the
 * getters and setters are only one of two ways to reach the same state. Each accessor reads or
 * writes its field between two clock readings and compares the gap with a fixed limit only
 * afterwards, so the value returned or stored never depends on that check.
 */
package unnamed;

public class IndexedValueHolder<T> {
    public int number;
    public T payload;
    public IndexedValueHolder(){

    }
    /**
     * Leaves payload null by chaining to the two-argument constructor, so both fields are assigned
     * in one place.
     */
    public IndexedValueHolder(int number){
        this(number, null);
    }
    public IndexedValueHolder(int number, T payload){
        this.number = number;
        this.payload = payload;
    }
    public int getNumber(){
        long startTime = System.currentTimeMillis();
        int value = this.number;
        // Elapsed-time guard: prints only if the call took longer than the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905006L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public T getPayload(){
        long startTime = System.currentTimeMillis();
        T value = payload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905006L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public void setNumber(int number){
        long startTime = System.currentTimeMillis();
        this.number = number;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905006L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setPayload(T payload){
        long startTime = System.currentTimeMillis();
        this.payload = payload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905006L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
