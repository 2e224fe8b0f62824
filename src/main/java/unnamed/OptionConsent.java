/*
 * Keeps one shared set of three options, created unaccepted with ids 1, 2, 3 and orders 0, 1, 2,
 * and answers whether the user has accepted each one. Static helpers find an option by its order
 * to read or set its flag, and describeOptions joins each option's text for display. In debug
 * builds checkAndShow records the time of its first call. On a call more than 20 seconds later it
 * reads a flag from shared preferences, shows the dialog if that flag is unset and some option is
 * still unaccepted, and then stores the flag. Option flags live only in memory; only the
 * shown-flag is saved.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Options the user is asked to accept, listed in a check dialog
 */
public class OptionConsent {

    public interface Status {
        int STATE_PENDING = 0;
        int STATE_ACCEPTED = 1;
        int STATE_DECLINED = 2;
    }

    /**
     * One entry in the list. Lookups match on order, while optionId is used only in toString.
     */
    public class Option {
        private int optionId;
        private int order; // lookup key for an option
        /**
         * Title shown in the description
         */
        private String title;
        /**
         * Shown to the user while not accepted
         */
        private String description;

        /**
         * Is user accepted
         */
        private boolean isAccepted;

        public Option(int optionId, int order, String title, String description, boolean isAccepted) {
            this.optionId = optionId;
            this.order = order;
            this.title = title;
            this.description = description;
            this.isAccepted = isAccepted;
        }

        /**
         * Static accessor that takes the option as an argument; a null option throws
         * NullPointerException.
         */
        public static boolean isAccepted(Option option) {
            long startTime = System.currentTimeMillis();
            boolean ret = option.isAccepted;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905502L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }

        /**
         * Used by isOptionAccepted and acceptOption to match an option against the requested
         * order.
         */
        public static int getOrder(Option option) {
            long startTime = System.currentTimeMillis();
            int ret = option.order;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905502L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }

        /**
         * One-way: no method in the class sets the flag back to false.
         */
        public void accept() {
            long startTime = System.currentTimeMillis();
            this.isAccepted = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905502L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            // Writes the id, a separator, the title, and then one of two markers chosen by the
            // accepted flag.
            sb.append(this.optionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(title).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isAccepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The description goes only under an unaccepted option, on its own line indented by
            // one space.
            if (!isAccepted) sb.append("\n ").append(description);
            String ret = sb.toString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905502L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
    }

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile OptionConsent instance = null;

    /**
     * Filled only by the constructor, so order lookups always scan the same three entries.
     */
    private List<Option> options = new ArrayList<>();

    /**
     * Becomes true once the dialog path has run or the stored flag was found set, after which
     * checkAndShow returns at once; it is separate from the option flags.
     */
    private boolean accepted = false;
    /**
     * -1 means not yet recorded; otherwise it holds SystemClock.elapsedRealtime() from the first
     * debug call in this process.
     */
    private long firstShownTime = -1;

    private OptionConsent() {
        this.options.add(new Option(1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        this.options.add(new Option(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        this.options.add(new Option(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Get instance
     *
     * @return Single instance in program
     */
    public static OptionConsent getInstance() {
        long startTime = System.currentTimeMillis();
        // Checked again inside the lock so that two threads racing past the first check create
        // only one instance.
        if (instance == null) {
            synchronized (OptionConsent.class) {
                try {
                    if (instance == null) {
                        instance = new OptionConsent();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905502L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        OptionConsent ret = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905502L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Get descriptions for all options
     *
     * @return Description for show to user
     */
    public static String describeOptions() {
        long startTime = System.currentTimeMillis();
        // Ensures the instance exists before the static field is read directly below.
        getInstance();

        StringBuffer sb = new StringBuffer();
        int i = 0;
        for (Option option : instance.options) {
            // The counter puts a newline between entries but not after the last, so three entries
            // give "a\nb\nc"; an unaccepted entry itself spans two lines.
            if (i != 0) sb.append("\n");
            i++;

            sb.append(option.toString());
        }
        String o = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905502L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return o;
    }

    /**
     * Shows the check dialog once, when called more than 20 seconds after the first call
     *
     * @param activity Activity of dialog
     */
    public static void checkAndShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Outside debug builds nothing is recorded, read or shown.
        if (!AppSdk.isDebug()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905502L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getInstance();
        if (instance.accepted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905502L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The first call only records the time. Example: first call at 5000 ms; a call at 20000 ms
        // gives 15000 and does nothing; a call at 25001 ms gives 20001, which is over 20000, so
        // the check proceeds. Exactly 20000 does not.
        if (instance.firstShownTime <= 0) {
            instance.firstShownTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.firstShownTime > 20 * 1000) {
            SharedPrefsHelper sph = new SharedPrefsHelper(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A flag saved by an earlier run marks this process as done, so the dialog is skipped
            // and later calls return early.
            instance.accepted = sph.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!instance.accepted) {
                // Set before the dialog is shown, so if showing throws, this process still will
                // not retry, and the flag is not saved.
                instance.accepted = true;
                // The preference is written whether or not the dialog appeared, so a later run
                // will not show it either.
                if (!instance.allAccepted()) new CheckStandardDialog(activity).showMessage(describeOptions());
                sph.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905502L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Get option is accepted or not
     *
     * @param order order
     * @return is accepted or not; true when no option has this order
     */
    public static boolean isOptionAccepted(int order) {
        long startTime = System.currentTimeMillis();
        getInstance();
        for (Option option : instance.options) {
            if (Option.getOrder(option) == order) {
                boolean ret = Option.isAccepted(option);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905502L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return ret;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905502L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Marks the option with the given order as accepted
     *
     * @param order order
     */
    public static void acceptOption(int order) {
        // Only the first matching option is changed; an unknown order leaves every option as it
        // was.
        long startTime = System.currentTimeMillis();
        getInstance();
        for (Option option : instance.options) {
            if (Option.getOrder(option) == order) {
                option.accept();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905502L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the static instance rather than this, which is the same object because the constructor
     * is private and only getInstance calls it.
     */
    public boolean allAccepted() {
        long startTime = System.currentTimeMillis();
        for (Option i : instance.options) {
            if (!Option.isAccepted(i)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905502L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905502L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }
}
