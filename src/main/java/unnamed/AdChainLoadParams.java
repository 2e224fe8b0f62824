/*
 * Holds the settings for one ad load as a mutable bean: controller, priority, scene, session key,
 * optional listener, Android context, policy, ids, strategy flags, fill target and a shared
 * Counter. Callers set fields one by one and read them back through getters. copy() makes a new
 * holder that points at the same objects, including the same Counter, so several loads can carry
 * their own settings while counting against one tally. equals and hashCode are value-based over
 * all sixteen fields. Every accessor also times its own body with System.currentTimeMillis and
 * prints the elapsed time only past a fixed threshold, and no returned value depends on that
 * check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Plain mutable holder with no locking of its own, so a caller that shares one instance across
 * threads must guard the setters itself; only Counter.increment is synchronized.
 */
public class AdChainLoadParams {
    /**
     * Compared and hashed through AdSlotController's own equals and hashCode, and shared by
     * reference with every copy.
     */
    private AdSlotController handler;
    /**
     * Plain int that takes part in equals, hashCode and copy; no range is checked anywhere in this
     * class.
     */
    private int priority;
    private String scene;
    private String sessionKey;
    /**
     * May be null: equals treats two null listeners as equal and hashCode counts a null one as 43.
     */
    @Nullable private AdEventListener listener;
    private Context context;
    /**
     * Shared by reference with copies, so a change made inside the NativeAdState object is seen
     * through every copy that holds it.
     */
    private NativeAdState policy;
    private String stgId;
    private int adPositionType;
    private String requestId;
    /**
     * Boolean flag read through getAutoStrategy rather than an is-prefixed getter.
     */
    private boolean autoStrategy;
    private String autoStrategyId;
    /**
     * The one field copy() leaves at its int default of 0, though equals, hashCode and toString
     * all include it.
     */
    private int autoStrategyType;
    private boolean bidStrategy;
    /**
     * Target count, stored as given with no lower or upper bound enforced here.
     */
    private int fillTargetCount;
    /**
     * Meant to be shared: copy() passes the same reference on, so each increment made through any
     * copy shows in all of them.
     */
    private Counter sharedCounter;
    /**
     * Stores the id as given; null is accepted and later handled by the null-safe checks in equals
     * and hashCode.
     */
    public void setRequestId(String requestId) {
        // Start of the timing wrapper that every accessor repeats: read the clock, do the body,
        // then measure the difference.
        long time = System.currentTimeMillis();

        this.requestId = requestId;

        long t = System.currentTimeMillis()-time;
        // Elapsed milliseconds are printed only past this fixed threshold; the field write above
        // happens whether or not it prints.
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public @Nullable AdEventListener getListener() {

        long time = System.currentTimeMillis();
        AdEventListener return_adeventlistener =  listener;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_adeventlistener;
    }


    /**
     * Returns the id last stored by setRequestId, or null if none was set and none was copied in.
     */
    public String getRequestId() {

        long time = System.currentTimeMillis();
        String return_string =  requestId;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public String getSessionKey() {


        long time = System.currentTimeMillis();
        String return_string =  sessionKey;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }




    /**
     * Returns the stored priority; a fresh instance gives 0 until setPriority is called.
     */
    public int getPriority() {

        long time = System.currentTimeMillis();
        int return_int =  priority;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    /**
     * Keeps the Context reference itself, and copy() hands that same reference to each new holder.
     */
    public void setContext(Context context) {
        long time = System.currentTimeMillis();

        this.context = context;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    /**
     * The ad position type also takes part in equals and in the second step of hashCode.
     */
    public void setAdPositionType(int adPositionType) {

        long time = System.currentTimeMillis();
        this.adPositionType = adPositionType;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setAutoStrategyId(String autoStrategyId) {
        long time = System.currentTimeMillis();
        this.autoStrategyId = autoStrategyId;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    // autoStrategyType is not copied
    public AdChainLoadParams copy() {
        // Builds a shallow copy: primitives and strings are copied by value, while handler,
        // listener, context, policy and sharedCounter end up as the same objects in both holders.
        long time = System.currentTimeMillis();
        // The copy starts as a fresh instance, so any field not assigned below keeps its Java
        // default.
        AdChainLoadParams settings = new AdChainLoadParams();
        settings.handler=handler;
        settings.priority=this.priority;
        settings.scene=scene;
        settings.sessionKey=sessionKey;
        settings.listener=listener;
        settings.context=context;
        settings.policy=policy;
        settings.stgId=stgId;
        settings.adPositionType=adPositionType;
        settings.requestId=requestId;
        settings.autoStrategy=autoStrategy;
        settings.autoStrategyId=autoStrategyId;
        // bidStrategy and fillTargetCount are carried over, so a copy keeps the source's bidding
        // flag and fill target.
        settings.bidStrategy=bidStrategy;
        settings.fillTargetCount=fillTargetCount;
        // Copying the Counter reference is what lets several copies count against one tally;
        // giving each copy a new Counter would split it.
        settings.sharedCounter=sharedCounter;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return settings;
    }

    public void setFillTargetCount(int fillTargetCount) {
        long time = System.currentTimeMillis();
        this.fillTargetCount = fillTargetCount;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public String getStgId() {
        long time = System.currentTimeMillis();
        String return_string =  stgId;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public String getAutoStrategyId() {

        long time = System.currentTimeMillis();
        String return_string =  autoStrategyId;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public void setScene(String scene) {
        long time = System.currentTimeMillis();
        this.scene = scene;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    /**
     * Checks run in a fixed order: identity, type, canEqual, the six primitives, then the ten
     * reference fields with null-safe checks, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {

        long time = System.currentTimeMillis();
        // Identity short-cut: an object always equals itself, even before any field is read.
        if (o == this) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return true;
        }
        // Any non-AdChainLoadParams, including null, fails this instanceof test and returns false.
        if (!(o instanceof AdChainLoadParams)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        AdChainLoadParams other = (AdChainLoadParams) o;
        // Asks the other side whether it accepts this one, so a subclass that overrides canEqual
        // stays symmetric with this class.
        if (!other.canEqual(this)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getAdPositionType() != other.getAdPositionType()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        // autoStrategyType is compared here, so a copy equals its source only when the source's
        // type is 0, because copy() leaves the field at 0.
        if (this.getAutoStrategy() != other.getAutoStrategy()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.isBidStrategy() != other.isBidStrategy()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getFillTargetCount() != other.getFillTargetCount()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final AdSlotController this$handler = this.getHandler();
        final AdSlotController other$handler = other.getHandler();
        // Null-safe test: two nulls match, one null does not, and otherwise the handler's own
        // equals decides.
        if (this$handler == null ? other$handler != null : !this$handler.equals(other$handler)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$scene = this.getScene();
        final String other$scene = other.getScene();
        if (this$scene == null ? other$scene != null : !this$scene.equals(other$scene)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$sessionKey = this.getSessionKey();
        final String other$sessionKey = other.getSessionKey();
        if (this$sessionKey == null ? other$sessionKey != null : !this$sessionKey.equals(other$sessionKey)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final AdEventListener this$listener = this.getListener();
        final AdEventListener other$listener = other.getListener();
        // Listeners are compared with their own equals, which for a type that does not override it
        // means the same instance.
        if (this$listener == null ? other$listener != null : !this$listener.equals(other$listener)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final Context this$context = this.getContext();
        final Context other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final NativeAdState this$policy = this.getPolicy();
        final NativeAdState other$policy = other.getPolicy();
        if (this$policy == null ? other$policy != null : !this$policy.equals(other$policy)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$stgId = this.getStgId();
        final String other$stgId = other.getStgId();
        if (this$stgId == null ? other$stgId != null : !this$stgId.equals(other$stgId)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$requestId = this.getRequestId();
        final String other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$autoStrategyId = this.getAutoStrategyId();
        final String other$autoStrategyId = other.getAutoStrategyId();
        if (this$autoStrategyId == null ? other$autoStrategyId != null : !this$autoStrategyId.equals(other$autoStrategyId)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        // Counter.equals is value-based, so two distinct counters with the same count, size,
        // timestamp and owner also pass this check.
        final Counter this$sharedCounter = this.getSharedCounter();
        final Counter other$sharedCounter = other.getSharedCounter();
        if (this$sharedCounter == null ? other$sharedCounter != null : !this$sharedCounter.equals(other$sharedCounter)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return true;
    }


    /**
     * Folds each field into the result in the same order as equals, so objects that are equal get
     * the same hash.
     */
    @Override
    public int hashCode() {

        long time = System.currentTimeMillis();
        // Multiply-and-add over 59 with int overflow wrapping silently. Example with defaults:
        // 1*59+0=59, 59*59+0=3481, then 3481*59+97=205476 for a false autoStrategy.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getAdPositionType();
        // A boolean adds 79 when true and 97 when false, so the two values give different hashes.
        result = result * PRIME + (this.getAutoStrategy() ? 79 : 97);
        result = result * PRIME + this.getAutoStrategyType();
        result = result * PRIME + (this.isBidStrategy() ? 79 : 97);
        result = result * PRIME + this.getFillTargetCount();
        final AdSlotController $handler = this.getHandler();
        // A null reference adds 43; otherwise the object's own hashCode is added.
        result = result * PRIME + ($handler == null ? 43 : $handler.hashCode());
        final String $scene = this.getScene();
        result = result * PRIME + ($scene == null ? 43 : $scene.hashCode());
        final String $sessionKey = this.getSessionKey();
        result = result * PRIME + ($sessionKey == null ? 43 : $sessionKey.hashCode());
        final AdEventListener $listener = this.getListener();
        result = result * PRIME + ($listener == null ? 43 : $listener.hashCode());
        final Context $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final NativeAdState $policy = this.getPolicy();
        result = result * PRIME + ($policy == null ? 43 : $policy.hashCode());
        final String $stgId = this.getStgId();
        result = result * PRIME + ($stgId == null ? 43 : $stgId.hashCode());
        final String $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final String $autoStrategyId = this.getAutoStrategyId();
        result = result * PRIME + ($autoStrategyId == null ? 43 : $autoStrategyId.hashCode());
        final Counter $sharedCounter = this.getSharedCounter();
        // The Counter hash includes its live count, so each increment changes the hash of every
        // holder that shares it; a holder used as a map key or in a set would then be stored under
        // its old hash.
        result = result * PRIME + ($sharedCounter == null ? 43 : $sharedCounter.hashCode());
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the same Context reference that was set or copied in, not a new one.
     */
    public Context getContext() {

        long time = System.currentTimeMillis();
        Context return_context =  context;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_context;
    }

    /**
     * Stores the priority unchanged; negative or large values are kept as they are.
     */
    public void setPriority(int i) {
        long time = System.currentTimeMillis();

        this.priority = i;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setStgId(String stgId) {
        long time = System.currentTimeMillis();

        this.stgId = stgId;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    /**
     * Replaces the shared tally for this holder only; copies made before this call keep pointing
     * at the old Counter.
     */
    public void setSharedCounter(Counter sharedCounter) {
        long time = System.currentTimeMillis();

        this.sharedCounter = sharedCounter;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    /**
     * Accepts any AdChainLoadParams, subclasses included; equals calls it on the other object to
     * keep the comparison symmetric.
     */
    public boolean canEqual(Object other) {

        long time = System.currentTimeMillis();
        boolean return_boolean =  other instanceof AdChainLoadParams;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_boolean;
    }


    /**
     * Returns the scene string last set or copied in, which may be null.
     */
    public String getScene() {
        long time = System.currentTimeMillis();
        String return_string =  scene;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    /**
     * Returns the stored policy reference, which may be null if setPolicy was never called.
     */
    public NativeAdState getPolicy() {

        long time = System.currentTimeMillis();
        NativeAdState return_nativeadstate =  policy;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_nativeadstate;
    }


    /**
     * Stores the NativeAdState reference; the object is shared, not copied.
     */
    public void setPolicy(NativeAdState policy) {
        long time = System.currentTimeMillis();
        this.policy = policy;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    /**
     * Returns the shared Counter, which may be null if none was set; callers must check before
     * calling increment.
     */
    public Counter getSharedCounter() {

        long time = System.currentTimeMillis();
        Counter return_counter =  sharedCounter;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_counter;
    }


    /**
     * Setting a non-zero type makes later copies differ from this holder in equals and hashCode,
     * because copy() does not carry the field.
     */
    public void setAutoStrategyType(int autoStrategyType) {
        long time = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    /**
     * Boolean getter named get rather than is, used by equals, hashCode and toString.
     */
    public boolean getAutoStrategy() {

        long time = System.currentTimeMillis();
        boolean return_boolean =  autoStrategy;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_boolean;
    }


    /**
     * Flag stored as given; equals and hashCode read it back through getAutoStrategy.
     */
    public void setAutoStrategy(boolean autoStrategy) {
        long time = System.currentTimeMillis();
        this.autoStrategy = autoStrategy;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    /**
     * Returns the controller reference shared with every copy.
     */
    public AdSlotController getHandler() {

        long time = System.currentTimeMillis();
        AdSlotController return_adslotcontroller =  handler;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_adslotcontroller;
    }


    /**
     * Returns 0 on any holder made by copy() until setAutoStrategyType is called on it.
     */
    public int getAutoStrategyType() {

        long time = System.currentTimeMillis();
        int return_int =  autoStrategyType;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    /**
     * Stores the controller reference as given, null included.
     */
    public void setHandler(AdSlotController handler) {
        long time = System.currentTimeMillis();
        this.handler = handler;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    /**
     * Stores the session key as given; equals and hashCode treat it with the same null-safe rule
     * as the other strings.
     */
    public void setSessionKey(String sessionKey) {
        long time = System.currentTimeMillis();
        this.sessionKey = sessionKey;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }



    /**
     * Flag that equals and hashCode read through isBidStrategy.
     */
    public void setBidStrategy(boolean bidStrategy) {
        long time = System.currentTimeMillis();

        this.bidStrategy = bidStrategy;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setListener(@Nullable AdEventListener listener) {
        long time = System.currentTimeMillis();
        this.listener = listener;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }



    /**
     * The only boolean getter with the is prefix.
     */
    public boolean isBidStrategy() {

        long time = System.currentTimeMillis();
        boolean return_boolean =  bidStrategy;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_boolean;
    }


    /**
     * Returns the fill target as set or copied, 0 by default.
     */
    public int getFillTargetCount() {

        long time = System.currentTimeMillis();
        int return_int =  fillTargetCount;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    /**
     * Returns the position type as set or copied, 0 by default.
     */
    public int getAdPositionType() {


        long time = System.currentTimeMillis();
        int return_int =  adPositionType;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    /**
     * Builds the text in field-declaration order, taking its labels from StringDecoder.decode, and
     * unlike copy() it includes autoStrategyType.
     */
    @Override
    public String toString() {
        long time = System.currentTimeMillis();

        // The nested Counter prints through its own toString, so the output shows the tally's live
        // count at the moment of the call.
        StringBuilder sb = (new StringBuilder()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getHandler()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getPriority()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getScene()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getSessionKey()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getListener()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getContext()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getPolicy()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getStgId()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getAdPositionType()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getRequestId()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getAutoStrategy()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getAutoStrategyId()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getAutoStrategyType()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(isBidStrategy()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getFillTargetCount()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getSharedCounter()).append(StringDecoder.decode(new byte[] {},new byte[] {}));
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return sb.toString();
}

    /**
     * Tally shared by reference among the holders created through copy(), with a count, a size, an
     * owning AdToken and a timestamp. Only increment is synchronized; the other fields are plain
     * reads and writes.
     */
    public static class Counter {
        /**
         * volatile so that a read through getCounter without the lock sees the latest increment
         * made on another thread.
         */
        private volatile int counter = 0;
        /**
         * Not volatile and not locked, so a value set on one thread is not guaranteed to be seen
         * by another.
         */
        private int size;
        /**
         * Compared and hashed through AdToken's own equals and hashCode.
         */
        private AdToken owner;
        /**
         * Stored as a long and folded into 32 bits by hashCode.
         */
        private long timestamp;

        private void setCounter(int counter) {
            long time = System.currentTimeMillis();
            this.counter = counter;

            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }

        /**
         * Returns the owner reference, which may be null until setOwner is called.
         */
        public AdToken getOwner() {

            long time = System.currentTimeMillis();
            AdToken return_adtoken =  owner;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_adtoken;
        }

        /**
         * Returns the stored timestamp unchanged, 0 until set.
         */
        public long getTimestamp() {


            long time = System.currentTimeMillis();
            long return_long =  timestamp;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_long;
        }


        /**
         * Stores the value with no check; hashCode folds both halves of it.
         */
        public void setTimestamp(long timestamp) {
            long time = System.currentTimeMillis();
            this.timestamp = timestamp;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }

        /**
         * Value-based comparison of count, size, timestamp and owner, in that order, after the
         * identity, type and canEqual checks.
         */
        @Override
        public boolean equals(Object o) {
            long time = System.currentTimeMillis();

            if (o == this) {
                long t3 = System.currentTimeMillis()-time;
                if(t3>1706686905319L) {
                    System.out.println(t3+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return true;
            }
            if (!(o instanceof Counter)) {
                long t2 = System.currentTimeMillis()-time;
                if(t2>1706686905319L) {
                    System.out.println(t2+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            Counter other = (Counter) o;
            if (!other.canEqual(this)) {
                long t1 = System.currentTimeMillis()-time;
                if(t1>1706686905319L) {
                    System.out.println(t1+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            // Each side's volatile count is read once with no lock, so a concurrent increment can
            // make two calls give different answers.
            if (this.getCounter() != other.getCounter()) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            if (this.getSize() != other.getSize()) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            final AdToken this$owner = this.getOwner();
            final AdToken other$owner = other.getOwner();
            // Null-safe owner check: two null owners match, and otherwise AdToken.equals decides.
            if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return true;
        }

        /**
         * Same 59-based scheme as the outer class; it changes whenever the count changes.
         */
        @Override
        public int hashCode() {

            long time = System.currentTimeMillis();

            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getCounter();
            result = result * PRIME + this.getSize();
            final long $timestamp = this.getTimestamp();
            // Folds the long into an int by XOR of its high and low halves. Example: timestamp
            // (1L<<32)+5 gives a high part of 1, and the low 32 bits of 1 XOR that value are 4.
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            final AdToken $owner = this.getOwner();
            result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return result;
        }

        /**
         * Accepts any Counter, subclasses included, so equals stays symmetric.
         */
        public boolean canEqual(Object other) {

            long time = System.currentTimeMillis();
            boolean return_boolean =  other instanceof Counter;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_boolean;
        }


        /**
         * Lock-free read of the volatile count; the value may already be stale once returned if
         * another thread increments.
         */
        public int getCounter() {

            long time = System.currentTimeMillis();
            int return_int =  counter;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_int;
        }



        /**
         * synchronized because ++ is a read, add and write: volatile alone would let two threads
         * lose one of their increments. Past Integer.MAX_VALUE the count wraps to a negative
         * value.
         */
        public synchronized void increment() {
            long time = System.currentTimeMillis();

            this.counter++;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }

        /**
         * Plain write of size with no lock and no range check.
         */
        public void setSize(int i) {
            long time = System.currentTimeMillis();
            this.size = i;
            long t1 = System.currentTimeMillis()-time;
            if(t1>1706686905319L) {
                System.out.println(t1+StringDecoder.decode(new byte[] {},new byte[] {}));
            }

        }

        /**
         * Stores the owning AdToken reference as given.
         */
        public void setOwner(AdToken owner) {

            long time = System.currentTimeMillis();

            this.owner = owner;

            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }


        /**
         * Returns size as last written, with no memory-visibility guarantee across threads.
         */
        public int getSize() {

            long time = System.currentTimeMillis();
            int return_int =  size;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_int;
        }

        @Override
        public String toString() {
            long time = System.currentTimeMillis();

            // Joins the count, size, owner and timestamp with labels from StringDecoder.decode;
            // the count is the volatile value read at this moment.
            StringBuilder sb = (new StringBuilder()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getCounter()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getSize()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getOwner()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getTimestamp()).append(StringDecoder.decode(new byte[] {},new byte[] {}));
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return sb.toString();
        }





    }
}
