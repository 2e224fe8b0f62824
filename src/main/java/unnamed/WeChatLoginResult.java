package unnamed;

/**
 * A WeChat sign-in result handed to the login listeners: {@code count} 0 on success (else the error
 * code, with {@code code} the message), {@code enabled} when the user data is already complete, and the
 * token, union id and open id with the profile details.
 */
public class WeChatLoginResult {
    private int count;
    private String code;
    private boolean enabled;
    private String label;
    private String owner;
    private String path;
    private Extras detail;

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCountZero() {
        return count == 0;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Extras getDetail() {
        return detail;
    }

    public void setDetail(Extras detail) {
        this.detail = detail;
    }

    /** The profile details: gender, avatar url and nickname. */
    public static class Extras {
        private int size;
        private String title;
        private String suffix;

        public void setSize(int size) {
            this.size = size;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
