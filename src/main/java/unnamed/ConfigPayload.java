package unnamed;

/**
 * One config value the SDK reports (SdkInfoImpl.updateConfig): its type, key and value.
 */
public class ConfigPayload {
    public String type;
    public String key;
    public String value;
}
