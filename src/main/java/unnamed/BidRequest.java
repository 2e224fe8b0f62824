package unnamed;

import java.util.List;

/**
 * The JSON body of a GDT server-to-server bid request (an OpenRTB-like request): the impression with its video size
 * and tag id, the app, the device and the SDK's buyer id. GdtBidder fills it and serialises it with fastjson.
 */
public class BidRequest {
    public String requestId;
    public List<Imp> imps;
    public App app;
    public Device device;
    public SdkExt ext;

    public static class Imp {
        public String impId;
        public String tagId;
        public String bidFloorCur;
        public Video video;

        public static class Video {
            public int width;
            public int height;
        }
    }

    public static class App {
        public String appId;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String userAgent;
        public int width;
        public int height;
        public int connectionType;
        public String ifa;
        public String didMd5;
        public String ip;
        public Geo geo;
        public String make;
        public String model;
        public String os;
        public String osVersion;
        public String deviceType;
        public String language;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            public String oaid;
            public String androidId;
        }
    }

    public static class SdkExt {
        public String buyerId;
    }
}
