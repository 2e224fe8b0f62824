package unnamed;

/** A third-party (WeChat) sign-in result: the profile fields the platform answered, and the ones sent back to the server. */
public class ThirdPartyLoginResult {
    public String adId;
    public String adType;
    public String adSource;
    public String price;
    public String position;
    public String requestId;
    public String status;
    public String info1;
    public String info2;
    public String info3;
    public String info4;
    public String info5;
    public String info6;
    public String info7;
    public String info8;
    public String info9;
    public String info10;
    public String info11;
}
