/*
 * Classifies the running build by plain string comparisons: the channel from
 * ChannelUtils.getChannel, the AppConstants.APP_TAG value and Build.MANUFACTURER are each matched
 * against values produced by StringDecoder.decode. Every method is static, and the only shared
 * state is the decoded constants and the knownPackages list, both built once when the class is
 * initialised. The five has... channel checks share one pattern: a method returns true only when
 * the channel equals one of its eight decoded values. isAnyRiskPresent ORs list membership with
 * those checks, while isDeviceCompromised ANDs the app-tag, privacy-consent, channel and
 * manufacturer checks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so callers use the static methods directly without creating an object.
 */
public class RiskDetector {
    /**
     * Decoded once during class initialisation; isPrimaryPackage compares the channel with it and
     * getTrackedPackages returns it as the second entry.
     */
    public static final String primaryPackage = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String secondaryPackage = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String tertiaryPackage = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Filled only by the static block below, and no method in the class adds or removes entries
     * afterwards; isAnyRiskPresent only reads it through contains, so a repeated entry would
     * change nothing.
     */
    private static final List<String> knownPackages=new ArrayList<>();
    static {//初始化的集合
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    /**
     * Reports whatever the provider held by the ComponentManager singleton returns from isReady;
     * this class adds no caching or fallback of its own.
     */
    public static boolean isComponentReady() {
        return ComponentManager.Companion.getInstance().getComponentProvider().isReady();
    }
    /**
     * The result depends only on the channel string; the context is used just to look that channel
     * up.
     */
    public static boolean hasRootManager(Context context) {
        String channel= ChannelUtils.getChannel(context);
        // The negated comparisons are joined with &&, so the early false is taken only when the
        // channel differs from all eight values; if it equals, say, the third one, that term is
        // false, the whole condition fails and the method returns true. Because equals is called
        // on channel, getChannel must not return null here.
        if(!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
            return false;
        }
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=channel;
        return true;
    }
    /**
     * Returns the value paired with the first of seven decoded tags that equals APP_TAG, checked
     * top to bottom, or the final default when none match. The decoded value sits on the left of
     * equals, so a null APP_TAG simply falls through to the default.
     */
    public static String getDeviceVendor(){
        String appTag= AppConstants.APP_TAG;
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    /**
     * The privacy flag is read once up front, but the return line calls isKnownVendor and
     * hasHookFramework a second time. Because && short-circuits there, a false from isKnownVendor
     * skips the channel and manufacturer checks entirely, and the result is true only when all
     * four conditions hold together.
     */
    public static boolean isDeviceCompromised(Context context) {
        boolean privacyAccepted = SettingsManager.getInstance().isPrivacyAccepted();
        StringDecoder.decode(new byte[]{},new byte[]{});

        String message=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=isKnownVendor();

        message+=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=privacyAccepted;

        message+=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=hasHookFramework(context);

        message+=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=isTargetManufacturer();

        return isKnownVendor()&&privacyAccepted&&hasHookFramework(context)&&isTargetManufacturer();
    }
    /**
     * Uses the same first-match-then-default lookup on APP_TAG as getDeviceVendor, with its own
     * seven tag/result pairs; getTrackedPackages places its result first in the list it builds.
     */
    public static String resolveAppTag(Context context) {
        String appTag= AppConstants.APP_TAG;
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    /**
     * Shares the eight-way channel match of hasRootManager, with its own decoded values; the
     * channel must be non-null for the same reason.
     */
    public static boolean hasVirtualSpace(Context context) {
        String channel=ChannelUtils.getChannel(context);
        if(!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
            return false;
        }
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message= StringDecoder.decode(new byte[]{},new byte[]{});
        message+=channel;
        return true;
    }
    /**
     * True when APP_TAG equals any one of four decoded tags, checked in order; with the constant
     * on the left of equals, a null tag yields false rather than an exception.
     */
    public static boolean isKnownVendor() {
        String appTag=AppConstants.APP_TAG;
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return true;
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return true;
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return true;
        }
        if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(appTag)){
            return true;
        }
        return false;
    }
    /**
     * The channel is the receiver of equals here, so a null channel would throw, unlike
     * isTertiaryPackage and isSecondaryPackage, which call equals on the constant.
     */
    public static boolean isPrimaryPackage(Context context) {
        return ChannelUtils.getChannel(context).equals(primaryPackage);
    }
    /**
     * Builds a new two-element list on every call, in the order resolved tag then primaryPackage.
     * The context comes from AppHelper.getContext rather than from a parameter, so that helper
     * must already hold one when this runs.
     */
    public static List<String> getTrackedPackages() {
        List<String> list=new ArrayList<>();
        list.add(resolveAppTag(AppHelper.getContext()));
        list.add(primaryPackage);
        return list;
    }
    /**
     * Another eight-value channel match following the same pattern as hasRootManager, again
     * requiring a non-null channel.
     */
    public static boolean hasDebugTool(Context context) {
        String channel=ChannelUtils.getChannel(context);
        if(!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
            return false;
        }
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=channel;
        return true;
    }
    /**
     * Checks run in a fixed order and the first true result returns immediately. For example, a
     * channel found in knownPackages returns true before any helper is called; otherwise each
     * helper fetches the channel again on its own. The method returns false only after all six
     * checks have failed.
     */
    public static boolean isAnyRiskPresent(Context context) {
        String channel=ChannelUtils.getChannel(context);
        if(knownPackages.contains(channel)){
            return true;
        }
        if(hasDebugTool(context)){
            return true;
        }
        if(hasHookFramework(context)){
            return true;
        }
        if(hasRootManager(context)){
            return true;
        }
        if(hasVirtualSpace(context)){
            return true;
        }
        if(hasEmulatorTool(context)){
            return true;
        }
        return  false;
    }
    /**
     * Follows the same eight-value channel pattern; isDeviceCompromised and isAnyRiskPresent both
     * depend on it, so changing its values affects both results.
     */
    public static boolean hasHookFramework(Context context) {
        String channel=ChannelUtils.getChannel(context);
        if(!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
            return false;
        }
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message=StringDecoder.decode(new byte[]{},new byte[]{});
        message+=channel;
        return true;
    }
    /**
     * Last check in isAnyRiskPresent, and it matches the channel against eight decoded values in
     * the same way as the others.
     */
    public static boolean hasEmulatorTool(Context context) {
        String channel=ChannelUtils.getChannel(context);
        if(!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                &&!channel.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
            return false;
        }
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message= StringDecoder.decode(new byte[]{},new byte[]{});
        message+=channel;
        return true;
    }
    /**
     * An exact, case-sensitive comparison with Build.MANUFACTURER, so a value that differs only in
     * letter case does not match.
     */
    public static boolean isTargetManufacturer() {
        return StringDecoder.decode(new byte[]{},new byte[]{}).equals(Build.MANUFACTURER);
    }
    /**
     * The constant is the receiver of equals, so a null channel returns false instead of throwing.
     */
    public static boolean isTertiaryPackage(Context context) {
        return tertiaryPackage.equals(ChannelUtils.getChannel(context));
    }
    /**
     * Same comparison as isTertiaryPackage, against secondaryPackage, and it also returns false
     * for a null channel.
     */
    public static boolean isSecondaryPackage(Context context) {
        return secondaryPackage.equals(ChannelUtils.getChannel(context));
    }
}
