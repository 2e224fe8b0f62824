package unnamed;

/** One entry of the sign-in check list (read with fastjson): the device-id flag it applies to and its value range. */
public class RecordEntry {
    public String flag;
    public Integer lowValue;
    public Integer highValue;
}
