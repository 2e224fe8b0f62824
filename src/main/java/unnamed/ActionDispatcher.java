/*
 * Keeps a process-wide registry of TimingTracker objects keyed by session token and forwards named
 * lifecycle calls to them. register must run first: it parses a number out of the token, stores it
 * on a new tracker and files the tracker under the full token string, so every later call has to
 * pass that exact string as handlerId. Each forwarding method looks the tracker up, calls one mark
 * method on it and does nothing if the id is unknown. Every public method times its own body with
 * the wall clock and prints the span plus a decoded suffix when it passes a fixed constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ActionDispatcher {

    /**
     * Shared by all the static methods, with one tracker per distinct key; a second register with
     * the same token replaces the earlier tracker and loses its marks.
     */
    private static Map<String, TimingTracker> handlers =
            new HashMap<String, TimingTracker>();

    /**
     * Forwards to markReady; the duration check below is repeated the same way in each public
     * method.
     */
    public static void pauseHandler(String handlerId) {
        // Read before the lookup so the measured span covers both the map read and the mark call.
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markReady();
        }

        // Prints the elapsed time only if it exceeds the threshold.
        long duration = System.currentTimeMillis() - startTime;
        // Compares in milliseconds with a strict greater-than; a negative span from the clock
        // stepping backward can't pass.
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markDismiss on the tracker registered under handlerId.
     */
    public static void resumeHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markDismiss();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markStart; an id never passed to register, or null, finds no entry and the call
     * returns quietly.
     */
    public static void stopHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markStart();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markStop; the map entry stays in place afterwards, so the tracker is still reachable
     * through getHandler.
     */
    public static void destroyHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markStop();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Returns the stored tracker, or null when handlerId was never registered, so callers must
     * null-check.
     */
    public static TimingTracker getHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
        return monitor;
    }

    /**
     * Calls markHide on the matching tracker.
     */
    public static void clearHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markHide();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markFinish; no method here removes entries, so the registry never shrinks.
     */
    public static void releaseHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markFinish();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markRequest.
     */
    public static void rewindHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markRequest();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    // Takes the number from the first token with the expected prefix;
    // 0 if there is none or it cannot be parsed.
    public static void register(String sessionToken) {
        // The tracker is created before parsing so it is stored even when no number is found,
        // carrying 0.
        long startTime = System.currentTimeMillis();
        TimingTracker handler = new TimingTracker();

        // Splits the token on a decoded delimiter set; with the last argument false the delimiters
        // are not returned as tokens. A null sessionToken throws NullPointerException here, before
        // anything is stored.
        StringTokenizer tokenizer = new StringTokenizer(
                sessionToken,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false);

        long deadline = 0;
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Only the first token that starts with the decoded prefix is considered; both
            // branches below break, so later matching tokens are ignored even when this one fails
            // to parse.
            if (token != null && token.startsWith(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix, not only the leading one; for
                    // a token made of the prefix followed by 1500, the remainder is 1500.
                    String ts = token
                            .replace(
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    "");
                    // parseLong accepts a leading minus sign, so negative values are kept; a value
                    // outside the long range throws and leaves deadline at 0.
                    deadline = Long.parseLong(ts);
                    break;
                } catch (Exception e) {
                    break;
                }
            }
        }

        // Stores the parsed number, or 0, on the tracker as its elapsed value.
        handler.setElapsed(deadline);

        // Keyed by the whole token, not the parsed number, so lookups need the identical string.
        handlers.put(
                sessionToken,
                handler);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markPause.
     */
    public static void replayHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markPause();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markEnd.
     */
    public static void flushHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markEnd();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markInit.
     */
    public static void seekHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markInit();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markFail.
     */
    public static void muteHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markFail();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markClick.
     */
    public static void unmuteHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markClick();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markDone.
     */
    public static void fadeOutHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markDone();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markLoad.
     */
    public static void fadeInHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markLoad();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markShow.
     */
    public static void volumeHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markShow();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markClose.
     */
    public static void reloadHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markClose();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

    /**
     * Calls markResume.
     */
    public static void restartHandler(String handlerId) {
        long startTime = System.currentTimeMillis();
        TimingTracker monitor = handlers.get(handlerId);
        if (monitor != null) {
            monitor.markResume();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905031L) {
            System.out
                    .println(duration
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        }
    }

}
