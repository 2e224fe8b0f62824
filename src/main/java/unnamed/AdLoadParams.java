/*
 * Holds the settings for one ad load request: a placement id, a scene, an extra string, an
 * AdLoader and three flags for auto load, caching and showing on load. The private constructor
 * means objects come only from the nested builder, which gathers values through chained with calls
 * and then has build() copy them into a new object through the static setters. Each static setter
 * writes one field of the object it is given and returns the value it wrote, and each getter reads
 * one field. After building, prependPlacementId is the only instance method that changes state,
 * though the public static setters can still overwrite any field. Every method except the two
 * constructors times its own body and prints a line only when the elapsed milliseconds exceed a
 * fixed limit.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public  class AdLoadParams {

    /**
     * Flags default to false and references to null, and build() copies the builder's own defaults
     * for anything it was never given, so an unset field stays false or null.
     */
    private  boolean autoLoad;
    private  boolean cacheEnabled;
    private  boolean showOnLoad;
    private String placementId;
    private String scene;
    private AdLoader loader;
    private String extra;

    /**
     * Static so that the builder can write a private field of a fresh instance. It returns its
     * argument unchanged, and a null object throws NullPointerException at the field write.
     */
    public static String setExtra(AdLoadParams object, String extra) {
        long startTime = System.currentTimeMillis();
        object.extra = extra;
        long elapsed = System.currentTimeMillis() - startTime;
        // The body is timed with the wall clock, and the message is printed only when the measured
        // span exceeds this limit.
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return extra;
    }

    public static String setScene(AdLoadParams object, String scene) {
        long startTime = System.currentTimeMillis();
        object.scene = scene;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return scene;
    }

    public static boolean setShowOnLoad(AdLoadParams object, boolean showOnLoad) {
        long startTime = System.currentTimeMillis();
        object.showOnLoad = showOnLoad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return showOnLoad;
    }

    /**
     * Replaces the id outright, unlike prependPlacementId, which builds on the current value.
     */
    public static String setPlacementId(AdLoadParams object, String placementId) {
        long startTime = System.currentTimeMillis();
        object.placementId = placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return placementId;
    }

    public static boolean setCacheEnabled(AdLoadParams object, boolean cacheEnabled) {
        long startTime = System.currentTimeMillis();
        object.cacheEnabled = cacheEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return cacheEnabled;
    }

    public static boolean setAutoLoad(AdLoadParams object, boolean autoLoad) {
        long startTime = System.currentTimeMillis();
        object.autoLoad = autoLoad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return autoLoad;
    }

    /**
     * Stores the reference as given, so this object and the caller share one AdLoader.
     */
    public static AdLoader setLoader(AdLoadParams object, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        object.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loader;
    }

    /**
     * Returns null unless a scene was set through the builder or through setScene.
     */
    public String getScene() {
        long startTime = System.currentTimeMillis();
        String scene = this.scene;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return scene;
    }

    public boolean getShowOnLoad() {
        long startTime = System.currentTimeMillis();
        boolean showOnLoad = this.showOnLoad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return showOnLoad;
    }


    public  boolean getAutoLoad() {
        long startTime = System.currentTimeMillis();
        boolean autoLoad = this.autoLoad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return autoLoad;
    }

    public  boolean getCacheEnabled() {
        long startTime = System.currentTimeMillis();
        boolean cacheEnabled = this.cacheEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return cacheEnabled;
    }

    /**
     * Returns the same AdLoader instance that was stored, not a copy.
     */
    public  AdLoader getLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loader;
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return placementId;
    }

    /**
     * Builds the new id by string concatenation, so a null prefix or a null current id becomes the
     * text "null". For example, prefix "a_" on id "123" gives "a_123", and a second call gives
     * "a_a_123".
     */
    public void prependPlacementId(String prepend) {
        long startTime = System.currentTimeMillis();
        this.placementId = prepend + this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getExtra() {
        long startTime = System.currentTimeMillis();
        String extra = this.extra;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return extra;
    }

    /**
     * Private so that instances come only from AdLoadParamsBuilder.build().
     */
    private AdLoadParams() {
    }

    /**
     * Keeps its values in its own fields, so build() can be called more than once, and each call
     * makes a separate AdLoadParams from the current values.
     */
    public static final class AdLoadParamsBuilder {
        private String placementId;
        private String scene;
        private String extra;
        private boolean autoLoad;
        private boolean cacheEnabled;
        private boolean showOnLoad;
        private AdLoader loader;

        /**
         * Reached only through of(), which fixes the placement id before any other value is set.
         */
        private AdLoadParamsBuilder(String placementId) {
            this.placementId = placementId;
        }

        /**
         * The placement id may be null here and can be replaced later through withPlacementId.
         */
        public static AdLoadParamsBuilder of(String placementId) {
            long startTime = System.currentTimeMillis();
            AdLoadParamsBuilder builder = new AdLoadParamsBuilder(placementId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return builder;
        }

        /**
         * Returns this so that calls can be chained, and a later call for the same field
         * overwrites an earlier one.
         */
        public AdLoadParamsBuilder withAutoLoad(boolean autoLoad) {
            long startTime = System.currentTimeMillis();
            this.autoLoad = autoLoad;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdLoadParamsBuilder withExtra(String extra) {
            long startTime = System.currentTimeMillis();
            this.extra = extra;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Copies every builder field through the static setters in turn. The order does not
         * matter, since each setter writes a different field, and the loader reference is passed
         * on as it is.
         */
        public AdLoadParams build() {
            long startTime = System.currentTimeMillis();
            AdLoadParams loadParams = new AdLoadParams();
            setPlacementId(loadParams, this.placementId);
            setScene(loadParams, scene);
            setExtra(loadParams, extra);
            setLoader(loadParams, loader);
            setCacheEnabled(loadParams, cacheEnabled);
            setAutoLoad(loadParams, autoLoad);
            setShowOnLoad(loadParams, showOnLoad);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return loadParams;
        }

        public AdLoadParamsBuilder withCacheEnabled(boolean cacheEnabled) {
            long startTime = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Overrides the id that was given to of().
         */
        public AdLoadParamsBuilder withPlacementId(String placementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdLoadParamsBuilder withScene(String scene) {
            long startTime = System.currentTimeMillis();
            this.scene = scene;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdLoadParamsBuilder withLoader(AdLoader loader) {
            long startTime = System.currentTimeMillis();
            this.loader = loader;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdLoadParamsBuilder withShowOnLoad(boolean showOnLoad) {
            long startTime = System.currentTimeMillis();
            this.showOnLoad = showOnLoad;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

    }
}
