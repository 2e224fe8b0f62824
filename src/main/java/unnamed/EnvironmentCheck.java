/*
 * Boolean checks that compare the app's channel name from AppSdk.getChannelNameForApp against
 * values from AppSdk.getConfig() or against decoded constants. Each method records a start time,
 * takes its branch, and before returning prints the elapsed milliseconds only if they exceed a
 * fixed large threshold. The nested VersionCheck class combines these comparisons, and
 * isVersionInRange calls isSecondaryBuildMatch before falling back to a numeric reading of the
 * channel. Every comparison calls equals on the channel name itself, so a null channel name throws
 * NullPointerException instead of returning false.
 */
package unnamed;

public class EnvironmentCheck {
    /**
     * Returns true only when the channel name exactly equals the config's ad marker. The
     * comparison is case-sensitive.
     */
    public static boolean isPrimaryBuildMatch() {
        long startTime = System.currentTimeMillis();
        String channel = AppSdk.getChannelNameForApp();
        if (channel.equals(AppSdk.getConfig().getAdMarker())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return false;
        }
    }

    /**
     * Same shape as isPrimaryBuildMatch, but the channel name is compared with the config's
     * session token.
     */
    public static boolean isSecondaryBuildMatch() {
        long startTime = System.currentTimeMillis();
        String channel = AppSdk.getChannelNameForApp();
        if (channel.equals(AppSdk.getConfig().getSessionToken())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return false;
        }
    }

    /**
     * Compares the channel name with a decoded constant rather than with a config value.
     */
    public static boolean isDefaultBuildMatch() {
        long startTime = System.currentTimeMillis();
        String channel = AppSdk.getChannelNameForApp();
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}
        ))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return false;
        }
    }

    public static class VersionCheck {

        /**
         * The order of the checks matters. A session-token match returns true before the numeric
         * range is tested. After that, channels parsing to 61 through 72 inclusive return false,
         * and all others return true. For example, "65" gives false, "73" gives true, and "abc"
         * stays 0 and gives true.
         */
        public static boolean isVersionInRange() {
            long startTime = System.currentTimeMillis();
            String channel = AppSdk.getChannelNameForApp();
            int channelNumber = 0;
            try {
                // Integer.parseInt accepts a leading sign, so "+61" parses to 61 and falls inside
                // the rejected range.
                channelNumber = Integer.parseInt(channel);
            } catch (Exception ignored) {
                // a non-numeric channel stays 0
            }
            if (EnvironmentCheck.isSecondaryBuildMatch()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                return true;
            }
            if (channelNumber >= 61 && channelNumber <= 72) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905488L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return true;
        }

        public static boolean isVersionRecognized() {
            long startTime = System.currentTimeMillis();
            String channel = AppSdk.getChannelNameForApp();
            AdSdkConfig config = AppSdk.getConfig();
            // Returns the union of the primary and secondary checks while reading the config only
            // once.
            if (channel.equals(config.getAdMarker()) || channel.equals(config.getSessionToken())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                return true;
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                return false;
            }
        }

        /**
         * Every path returns true. The timing block only decides whether anything is printed.
         */
        public static boolean isTimingNormal() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905488L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return true;
        }

        public static boolean isVersionUnrecognized() {
            long startTime = System.currentTimeMillis();
            String channel = AppSdk.getChannelNameForApp();
            // Returns the union of the secondary check and the default-constant comparison.
            if (channel.equals(AppSdk.getConfig().getSessionToken())
                    || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}
            ))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                return true;
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                return false;
            }
        }

    }
}
