/*
 * Mutable holder for an error code and message, created empty or with both values; toString joins
 * the two between l1iil1l strings and ends with a quote and a closing brace.
 */
package unnamed;

public class ErrorInfo {
    private int code;
    private String message;

    public ErrorInfo() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return l1iil1l.iIiil1(new byte[]{}, new byte[]{}) +
                code +
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message + "'}";
    }

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
