package unnamed;

/** An ad error: a code and its message. */
public class AdError2 {
    private final int code;
    private final String label;

    public AdError2(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
