/*
 * Builds link strings for an Android app and starts in-app routes. Most builders follow one path:
 * they ask DeviceInfo.getChannel for a base, passing DebugFlags.isDebugMode(), append a decoded
 * key constant plus any caller arguments, form-encode that target with URLEncoder and put a
 * decoded lead string in front, so the whole target travels as one query value. The remaining
 * methods navigate, either through ARouter with typed extras or through RouteNavigator with a
 * channel-based address. Every literal piece comes from StringDecoder.decode; the only shared
 * state is the static constants, and no method needs another to run first.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stateless holder of static helpers; the channel is looked up again on every call, so each result
 * reflects the debug flag at that moment.
 */
public class UrlBuilder
{
    /**
     * Each constant is computed once, in declaration order, when the class initializes; an
     * exception thrown by StringDecoder.decode there surfaces as ExceptionInInitializerError on
     * the first use of UrlBuilder.
     */
    public static final String pathPrefix = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String hostSuffix = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String logPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String keyName = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String queryKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String tokenPart = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String localePath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String indexKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String listKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Shared by buildDigestUrl and buildUserKeyUrl, which both follow it with a decoded separator
     * and an int.
     */
    private static final String userKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Read by buildBodyUrl and, being public, readable by other classes.
     */
    public static final String deviceKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Appended raw by buildHostUrl; buildHashUrl encodes that combined result.
     */
    private static final String hostPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String localeKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String tokenKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Shared by buildParamUrl and buildFlaggedUrl, which differ only in taking ints or doubles for
     * the two numeric slots.
     */
    private static final String paramKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String colorKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String amountKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String routeKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String cacheKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String sizeKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String sortKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String langKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String mediaKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String categoryKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String pageKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String countKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String titleKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String flagKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String statusKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String nameKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String idKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String emailKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String typeKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String modeKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String shareKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String sourceKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String tagKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String bodyKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String digestKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String prefixKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String localKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String hashKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String signKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Routes through ARouter to a decoded path with three boolean extras (true, false, true) and
     * text as a string extra, then starts the route. Keys and path are decoded on each call rather
     * than cached.
     */
    public static void navigateWithFlags(String text) {
        ARouter.getInstance().build(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )).withBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true
        ).withBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false
        ).withBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true).withString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), text
        ).navigation();
    }

    /**
     * Same ARouter pattern with two int extras, i then i2, under separately decoded keys.
     */
    public static void navigateWithIds(int i, int i2) {
        ARouter.getInstance()
                .build(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ))
                .withInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ), i
                ).withInt(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), i2
                ).navigation();
    }

    /**
     * Substring test against sourceKey; str must be non-null, since String.contains on a null
     * receiver throws NullPointerException.
     */
    public static boolean containsSource(String str) {
        return str.contains(sourceKey);
    }

    /**
     * Hands RouteNavigator the channel base plus a decoded suffix and null as the second argument;
     * nothing is encoded here.
     */
    public static void reportEvent()
    {
        RouteNavigator.navigate(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), null);
    }

    /**
     * String.equals is exact and case-sensitive, so any channel that differs even in case falls to
     * the second label.
     */
    public static String getStatusLabel() {
        if (DeviceInfo.getChannel(DebugFlags.isDebugMode()).equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ))) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        } else {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }

    /**
     * Chooses between two decoded labels using DeviceInfo.isOverseasChannel() rather than the
     * channel string.
     */
    public static String getConnectionLabel() {
        if (DeviceInfo.isOverseasChannel()) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        } else {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }

    /**
     * Unlike most builders, the encoded target does not start with the channel; the branch picks
     * one of two decoded targets by overseas channel.
     */
    public static String buildAuthUrl() {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        if (DeviceInfo.isOverseasChannel()) {
            // URLEncoder.encode uses form encoding, so a space becomes '+' and '/' becomes %2F.
            return str + URLEncoder.encode(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            return str + URLEncoder.encode(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Wraps the raw address from buildHostUrl: the decoded lead stays literal and the host address
     * is form-encoded, so "a b/c" would appear as "a+b%2Fc".
     */
    public static String buildHashUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(buildHostUrl());
    }

    /**
     * Returns the channel base plus hostPath without any encoding.
     */
    public static String buildHostUrl() {
        return DeviceInfo.getChannel(DebugFlags.isDebugMode()) + hostPath;
    }

    public static String buildLocaleUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + localePath);
    }

    /**
     * Uses the two-argument URLEncoder.encode with a decoded charset name, which declares the
     * checked UnsupportedEncodingException caught below.
     */
    public static String buildLocaleEncodedUrl() {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // Initialized to null so the variable is definitely assigned when the catch path is taken.
        String encode = null;
        try {
            encode = URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + localeKey,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        } catch (UnsupportedEncodingException e) {
            // The failure is only printed; the method still returns normally.
            e.printStackTrace();
        }
        return str + encode;
    }

    /**
     * Caller text str goes after langKey and a decoded separator, all inside the encoded part, so
     * characters such as '&' or '=' in str arrive percent-encoded rather than splitting the query.
     */
    public static String buildLangUrl(String str) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + langKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + str);
    }

    /**
     * Same target as buildLangUrl without the separator and argument.
     */
    public static String buildLangIndexUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + langKey);
    }

    /**
     * Same target as buildTitledUrl without the separator and argument.
     */
    public static String buildTitleUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + titleKey);
    }

    public static String buildSortUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + sortKey);
    }

    public static String buildSizeUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + sizeKey);
    }

    public static String buildCountUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + countKey);
    }

    public static String buildCategoryUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + categoryKey);
    }

    public static String buildCacheUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + cacheKey);
    }

    /**
     * Title counterpart of buildLangUrl: str is encoded together with the channel and titleKey.
     */
    public static String buildTitledUrl(String str) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + titleKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + str);
    }

    /**
     * Produces P + enc(T) + Q + enc(P + T), where P is the decoded lead, T the channel-based
     * target ending in i and Q a decoded marker. The lead therefore appears once literally and
     * once encoded inside the tail, so its '?' or '/' characters are escaped in the second copy
     * only.
     */
    public static String buildDigestUrl(int i) {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // i is appended in decimal via string concatenation, so -5 becomes "-5".
        String str2 = DeviceInfo.getChannel(DebugFlags.isDebugMode())
                + userKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + i;
        String str3 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(str + str2);
        // enc(T) is computed separately from enc(P + T); both come from the same T built above, so
        // they stay consistent.
        return str + URLEncoder.encode(str2) + str3;
    }

    /**
     * Same P + enc(T) + Q + enc(P + T) shape as buildDigestUrl, with bodyKey as the target key and
     * no argument.
     */
    public static String buildSignedUrl() {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String str2 = DeviceInfo.getChannel(DebugFlags.isDebugMode()) + bodyKey;
        String str3 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    /**
     * Null and "" both take the first branch, since TextUtils.isEmpty returns true for either, so
     * no separator is added when there is no text.
     */
    public static String buildShareTextUrl(String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            str2 = URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + shareKey);
        } else {
            // The separator and str are encoded with the channel and shareKey, so str needs no
            // pre-encoding by the caller.
            str2 = URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + shareKey + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + str);
        }
        // The already-encoded target is inserted into a decoded format template; a '%' sequence in
        // str2 is passed as an argument, not parsed as a format specifier.
        String format = String.format(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), str2);
        // The whole formatted string is encoded again, so escapes from the first pass are escaped
        // twice: a space becomes '+' and then %2B, and %2F becomes %252F.
        String str5 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(format);
        // Result is the formatted string followed by a decoded marker and its own encoded copy.
        return format + str5;
    }

    /**
     * Builds lead + encoded channel target and, as a side effect, writes that string to the error
     * log under a decoded tag and label before returning it.
     */
    public static String logUrl()
    {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String str2 = DeviceInfo.getChannel(DebugFlags.isDebugMode()) + logPath;
        // The logged text and the returned value are built from the same two pieces, so the log
        // shows exactly what the caller receives.
        Log.e(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + str + URLEncoder.encode(str2));
        return str + URLEncoder.encode(str2);
    }

    /**
     * Five values go into a decoded format template, in this order: channel, signKey, str, str2
     * and j boxed as Long; the template decides where each lands. A template asking for more than
     * five arguments throws MissingFormatArgumentException, while unused extra arguments are
     * ignored.
     */
    public static String buildFormattedUri(String str, String str2, long j) {
        // Uri.encode differs from URLEncoder: a space becomes %20 instead of '+', and letters,
        // digits and characters such as '-', '_', '.', '~' stay as they are.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + Uri.encode(String.format(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), DeviceInfo.getChannel(DebugFlags.isDebugMode()), signKey, str, str2, Long.valueOf(j)));
    }

    public static String buildTokenUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + tokenPart);
    }

    /**
     * AppConstants.appPrefix is appended after tokenKey inside the encoded part.
     */
    public static String buildTokenSuffixUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + tokenKey + AppConstants.appPrefix);
    }

    /**
     * StringBuffer.append renders i and i2 in decimal and z as "true" or "false", so (str "x", 3,
     * 7, true) yields x, 3, 7 and true between decoded separators before encoding.
     */
    public static String buildParamUrl(String str, int i, int i2, boolean z) {
        return new StringBuffer(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ))
                .append(URLEncoder.encode(new StringBuffer(DeviceInfo.getChannel(DebugFlags.isDebugMode())).append(paramKey)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(str)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(i)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(i2)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(z).toString())).toString();
    }

    /**
     * Concatenates the channel base, hashKey and str with no encoding, so str must already be in
     * the form the caller wants in the address.
     */
    public static String appendHashUrl(String str) {
        return DeviceInfo.getChannel(DebugFlags.isDebugMode()) + hashKey + str;
    }

    /**
     * Unlike the other builders, str is inserted unencoded between the lead and two decoded
     * pieces; only the trailing channel + indexKey + flag target is form-encoded, so str must
     * already be URL-safe.
     */
    public static String buildIndexedUrl(String str, int flag) {
        return new StringBuffer(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ))
                .append(str).append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))
                .append(URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + indexKey + flag))
                .toString();
    }

    /**
     * Uses deviceKey and a decoded separator before flag; the int is appended in decimal inside
     * the encoded part.
     */
    public static String buildBodyUrl(int flag) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + deviceKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + flag);
    }

    /**
     * Writes z as 1 or 0, unlike buildParamUrl, which writes "true" or "false"; for flag 4 and z
     * true, the target ends in 4, a decoded separator and 1.
     */
    public static String buildFlagUrl(int flag, boolean z) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode())
                + flagKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + flag + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (z ? 1 : 0));
    }

    /**
     * Same construction as buildDigestUrl, also keyed by userKey and i: P + enc(T) + Q + enc(P +
     * T).
     */
    public static String buildUserKeyUrl(int i) {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String str2 = DeviceInfo.getChannel(DebugFlags.isDebugMode())
                + userKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + i;
        String str3 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    public static String buildPageUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + pageKey);
    }

    /**
     * d is appended via Double.toString, so 10 becomes "10.0", 0.5 stays "0.5" and 1.0E7 keeps its
     * exponent form.
     */
    public static String buildAmountUrl(double d) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + amountKey + d);
    }

    /**
     * buildUserUrl builds its target from the same queryKey.
     */
    public static String buildQueryUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + queryKey);
    }

    /**
     * i is appended directly after idKey with no separator.
     */
    public static String buildIdUrl(int i) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + idKey + i);
    }

    /**
     * str follows typeKey directly and is encoded with it.
     */
    public static String buildTypeUrl(String str) {
        return StringDecoder.decode(new byte[]{},  new byte[]{}) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + typeKey + str); }

    public static String buildNameUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + nameKey);
    }

    public static String buildRouteUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + routeKey);
    }

    public static String buildTagUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + tagKey);
    }

    /**
     * Like buildTokenSuffixUrl, it appends AppConstants.appPrefix after the key inside the encoded
     * part.
     */
    public static String buildColorUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + colorKey + AppConstants.appPrefix);
    }

    public static String buildUserUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + queryKey);
    }

    /**
     * The target is built from localKey.
     */
    public static String buildKeyNameUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + localKey);
    }

    public static String buildMediaUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + mediaKey);
    }

    public static String buildListUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + listKey);
    }

    /**
     * Passing null takes the empty branch of buildShareTextUrl, so the shared target carries no
     * text suffix.
     */
    public static String buildShareUrl() {
        return buildShareTextUrl(null);
    }

    public static String buildStatusUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + statusKey);
    }

    /**
     * The same P + enc(T) + Q + enc(P + T) shape again, keyed by digestKey with no argument.
     */
    public static String buildDigestPayload() {
        String str = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String str2 = DeviceInfo.getChannel(DebugFlags.isDebugMode()) + digestKey;
        String str3 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    public static String buildSourceUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + sourceKey);
    }

    /**
     * The encoded part carries no channel: it is a decoded piece, AppConstants.appPrefix and
     * another decoded piece, so the result does not change with the debug flag.
     */
    public static String buildEncodedTokenUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + AppConstants.appPrefix + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * Double variant of buildParamUrl: StringBuffer.append(double) uses Double.toString, so 2
     * becomes "2.0", and z is written as "true" or "false".
     */
    public static String buildFlaggedUrl(String str, double d, double d2, boolean z) {
        return new StringBuffer(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ))
                .append(URLEncoder.encode(new StringBuffer(DeviceInfo.getChannel(DebugFlags.isDebugMode())).append(paramKey)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(str)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(d)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(d2)
                .append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )).append(z).toString())).toString();
    }

    /**
     * Same RouteNavigator pattern as reportEvent, with its own decoded suffix.
     */
    public static void sendReport() {
        RouteNavigator.navigate(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), null);
    }

    /**
     * Same RouteNavigator pattern as reportEvent, with its own decoded suffix.
     */
    public static void sendLogReport() {
        RouteNavigator.navigate(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), null);
    }

    /**
     * Both the lead and the key after the channel are decoded inline rather than taken from a
     * field.
     */
    public static String buildSessionUrl() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * str follows emailKey directly with no separator; characters such as '@' and '+' in it are
     * percent-encoded as %40 and %2B.
     */
    public static String buildEmailUrl(String str) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + emailKey + str);
    }

    /**
     * The arguments appear in reverse order: str2 comes before str, each after its own decoded
     * separator, all within the encoded target.
     */
    public static String buildPrefixedUrl(String str, String str2) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + URLEncoder.encode(DeviceInfo.getChannel(DebugFlags.isDebugMode()) + prefixKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + str2 + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + str);
    }
}
