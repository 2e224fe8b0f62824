/*
 * Session-level fields of a login answer, layered on LaunchConfigResponse, with an optional
 * strategy and a nullable enabled flag. The status codes below pair negative values for pending
 * and cancelled with HTTP-style 200 and 500.
 */
package unnamed;

import java.util.List;

public class UserSessionResponse extends LaunchConfigResponse {
    public boolean loggedIn = true;

    public int accountType;

    public List<String> tags;

    public String channel;

    public int version = 1;

    public long timestamp;

    public boolean isMember;

    public int retryCount;

    public String token;

    /**
     * This flag is boxed so that an absent value stays null and isEnabled can tell it apart from
     * false.
     */
    public Boolean enabled;


    // Falls back to "loggedIn" when "enabled" is not set
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean enabled = this.enabled;
        if (enabled != null) {
            boolean value = enabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905415L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return value;
        }
        // Because loggedIn starts as true, a freshly built object with no explicit flag reports
        // enabled.
        boolean value = loggedIn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905415L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public UserSessionStrategy strategy;

    // 常量定义
    public interface StatusCode {
        int CODE_PENDING = -1;
        int CODE_CANCELLED = -2;
        int CODE_OK = 200;
        int CODE_FAILED = 500;
    }







}
