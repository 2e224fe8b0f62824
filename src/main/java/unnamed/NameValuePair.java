/*
 * Holds a mutable name and value, both empty until the constructor assigns them. Each accessor
 * reads or writes its field between two System.currentTimeMillis calls, and prints the elapsed
 * milliseconds with a decoded suffix only when that difference is above the fixed threshold.
 */
package unnamed;

public class NameValuePair {
    private String name = "";
    private String value = "";

    /**
     * Arguments are stored as given, so a null passed here replaces the empty default.
     */
    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long endTime = System.currentTimeMillis();
        long d = endTime - startTime;
        if(d > 1706686905404L){
            System.out.println(d + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = this.name;
        long endTime = System.currentTimeMillis();
        long d = endTime - startTime;
        if(d > 1706686905404L){
            System.out.println(d + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        String result = this.value;
        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if(diff > 1706686905404L){
            System.out.println(diff + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long endTime = System.currentTimeMillis();
        long d = endTime - startTime;
        if(d > 1706686905404L){
            System.out.println(d + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
