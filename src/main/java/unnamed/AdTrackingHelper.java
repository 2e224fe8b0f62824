/*
 * Writes diagnostic log lines about ad setup, loading, display, configuration and errors. Every
 * public method first checks AppInfoProvider.isDebug() and returns at once when it is false, so
 * nothing is looked up, scheduled or logged outside debug runs. Each method joins fixed fragments
 * from StringDecoder with the caller's values, then passes a tag and that text to Logger.info or
 * Logger.error. The only state is the static reportedIds set, which logAdShow uses so that each
 * source name is logged once. logAdShowInfo also schedules two delayed main-thread checks, one of
 * option consent and one of preload start.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告调试日志工具类，仅在调试模式下输出
 */
public class AdTrackingHelper {

    /**
     * 已输出过日志的配置 key，避免重复输出
     */
    public static HashSet<String> reportedIds;

    /**
     * 输出固定信息
     */
    public static void logDefault() {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 状态日志
     *
     * @param isInit isInit
     */
    public static void logStatus(boolean isInit) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        if (isInit) {
            // The success branch appends the app's version name from AppInfoProvider to the
            // message, while the failure branch below logs only fixed fragments at error level and
            // uses no app data.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoProvider.getAppInfo().getVersionName());

        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出一条带消息的信息日志
     *
     * @param msg     msg
     */
    public static void logMessage(String msg) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // The caller's msg goes between two fixed fragments, and a null msg is joined by string
        // concatenation rather than rejected.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 按标志输出信息或错误日志
     *
     * @param msg              msg
     * @param isInit           为 true 时输出信息日志，否则输出错误日志
     */
    public static void logWithLevel(String msg, boolean isInit) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        if (isInit) {
            // Both branches build the same fragment–msg–fragment shape, so isInit changes only the
            // log level and the fragments picked.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    /**
     * 广告加载
     *
     * @param msg      msg
     * @param adLoader adLoader
     */
    public static void logLoadResponseFour(String msg, AdLoader adLoader) {

        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // The base text is built before the loader check, so a null adLoader or null statistics
        // still produce a log line holding just the message.
        String valueFour = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});

        // 确保 adLoader 不为空
        if (adLoader != null && adLoader.getStatistics() != null) {

            // 构建额外的输出信息
            valueFour += StringDecoder.decode(new byte[]{}, new byte[]{});
            // getStatistics() is called again here rather than kept from the check above, so the
            // description comes from a second call on the loader.
            valueFour += adLoader.getStatistics().getDescription();
        }

        // 使用 AdLogger 输出日志
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), valueFour);


    }

    /**
     * 按标志和隐私状态输出日志
     *
     * @param isInit isInit
     */
    public static void logByFlag(boolean isInit) {

        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // A blocked state from PrivacyManager counts like isInit: either one is enough for the
        // info line, and the error line is written only when isInit is false and privacy is not
        // blocked.
        if (isInit || PrivacyManager.getInstance().isBlocked()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告配置日志，每个配置 key 只输出一次
     *
     * @param controller 广告信息
     */
    public static void logAdShow(ShowableAdInfo controller) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // The set is created lazily after the debug check, so it stays null outside debug runs. It
        // is created before the null check on controller, so a call with null still allocates it.
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }
        if (controller == null) {
            return;
        }
        // The source name is the key. The first call for a given name logs, and later calls with
        // the same name return here. Entries are only ever added in this class.
        if (reportedIds.contains(controller.getSourceName())) {
            return;
        }
        reportedIds.add(controller.getSourceName());
        // The registry lookup decides the name shown: a registered target name wins, and otherwise
        // the controller's own ad name is used.
        AdVersionRegistry.TargetInfo adController = AdVersionRegistry.loadInfo(controller.getSourceName());

        String _Modifier;

        if(adController != null) {
            _Modifier = adController.getTargetName();
        } else {
            _Modifier = controller.getAdName();
        }
        // 输出日志
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})  + controller.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})  + _Modifier).toString());

    }

    /**
     * 状态码日志
     *
     * @param code             code
     * @param msg              msg
     */
    public static void logStatusCode(int code, String msg) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }

        String _FrameRate = "";

        // Only two codes get an extra suffix. 183002 adds a fragment chosen by the config's
        // debug-mode flag, and 183004 adds a fixed fragment. For any other code the suffix stays
        // empty, so the line ends with msg.
        if (code == 183002) {
            _FrameRate = StringDecoder.decode(new byte[]{}, new byte[]{})+
                (AppInfoProvider.getConfig().isDebugMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))+
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 183004) {
            _FrameRate = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + _FrameRate);


    }

    /**
     * 广告位日志，按消息内容追加说明
     *
     * @param statusCode             statusCode
     * @param msg              msg
     */
    public static void logPosition(String statusCode, String msg) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        String _Method = StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        // statusCode is used as the key into AdCacheStore's position configs. When a config is
        // found, its getStgId value is appended before msg; when none is found, that part is left
        // out.
        PositionConfigBean positionConfigBean = AdCacheStore.getPositionConfig(statusCode);

        if (positionConfigBean != null) {
            _Method += StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getStgId();
        }
        _Method += StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;

        // The substring checks run in order, and only the first group that matches adds a suffix.
        // A msg that matches several groups therefore gets only the earliest group's note. msg is
        // dereferenced here, so callers must pass a non-null message.
        if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            _Method += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            _Method += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            _Method += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            _Method += StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), _Method);

    }

    /**
     * 输出一条带状态的信息日志
     *
     * @param state     state
     */
    public static void logInfo(String state) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // The state is wrapped between two fixed fragments and always logged at info level.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * 广告信息日志
     *
     * @param model 广告信息
     * @param state 状态
     */
    public static void logAdInfo(UserSessionPageResponse model, String state) {

        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // The two lines are independent. A null or empty state skips only the first, and a null
        // model skips only the second, so one call can log zero, one or two lines.
        if(!TextUtils.isEmpty(state)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
        }

        if (model != null) {
            // The model's ad name, type, source and id are read as fields and joined in that
            // order, each after its own fragment.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + model.adName + StringDecoder.decode(new byte[]{}, new byte[]{}) + model.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + model.adSource+ StringDecoder.decode(new byte[]{}, new byte[]{}) + model.adId);
        }

    }

    /**
     * 广告类型日志
     *
     * @param type        type
     * @param msg         msg
     * @param isError     isError
     * @param isException isException
     */
    public static void logAdType(int type, String msg, boolean isError, boolean isException) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        String _Item = "";
        // Only types 5, 6, 7, 10, 10029 and 10030 get a descriptive fragment. Any other type is
        // logged with an empty one, so the number appears with no label.
        if (5 == type) {
            _Item = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == type) {
            _Item = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == type) {
            _Item = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == type) {
            _Item = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == type) {
            _Item = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == type) {
            _Item = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // isError takes priority over isException. Info level is used only when isError is false
        // and isException is true, and the case where both are false also logs at error level. For
        // example, (5, m, false, true) logs info and (5, m, false, false) logs error.
        if (isError) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + _Item + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (isException) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + _Item + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + _Item + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告配置检查日志，并延迟检查授权与预加载状态
     *
     * @param model 广告配置
     */
    public static void logAdShowInfo(AdSdkConfig model) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        if (model == null) {
            return;
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first fragment depends on whether getTimeoutMillis() equals exactly 1, and the
        // second on isEnabled().
        stringBuilder.append(model.getTimeoutMillis() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}): StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(model.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Info level is used only when the timeout value is 1 and isEnabled is false. Every other
        // combination logs at error level with an extra trailing fragment.
        if (model.getTimeoutMillis() == 1 && !model.isEnabled() ) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder.toString());
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder.toString()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        String channel = AppInfoProvider.getChannelNameForApp();

        // The last fragment is appended only when channel differs from a decoded reference string;
        // otherwise an empty string is appended. A null channel compares as different.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(model.getRewardId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(channel).append(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(model.isShowAd() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        String uniqueId = AppInfoProvider.getUniqueId(AppInfoProvider.getApplication());
        String androidId = HmsSupportChecker.getAndroidId(AppInfoProvider.getApplication());

        // uniqueId is dereferenced, so getUniqueId must return a non-null value. A mismatch
        // between the two ids logs an error showing both values, and a match logs info with the
        // id.
        if (!uniqueId.equals(androidId)) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueId + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueId);

        }
        // Each call schedules its own pair of delayed checks on the main thread, at 5 seconds and
        // at 60 seconds. Each check reads its condition only when it runs and logs an error only
        // if the condition is still unmet then.
        HandlerUtil.postMainDelayed(() -> {
            if (!OptionConsent.isOptionAccepted(0)) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000);

        HandlerUtil.postMainDelayed(() -> {
            // AdPreloadManager's shared instance is queried when the check runs, not when it is
            // scheduled, so a preload started within the first minute suppresses the error.
            if(!AdPreloadManager.getSharedInstance().isPreloadStarted()){
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60*1000);

    }

    /**
     * 广告错误日志
     *
     * @param model  模型
     * @param retain 错误信息，可为空
     */
    public static void logAdError(String model, CodedAdEvent retain) {
        if (!AppInfoProvider.isDebug()) {
            return;
        }
        // A null retain leaves only the fragment and model text. Otherwise its code and message
        // are appended, each after a fixed fragment.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(model).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(retain != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + retain.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + retain.getMessage() : "").toString());

    }
}
