package unnamed;

/** EventBus event of a finished WeChat payment: code (0 paid) and message. */
public class PayEvent {
    public int code;
    public String message;
}
