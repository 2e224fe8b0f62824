/*
 * Supplies the answer module's version of the main-business hooks that the host calls. Most hooks
 * are empty or return fixed values. The real work is done in a few places: choosing and building
 * the main fragment, counting daily visits, toggling the status bar, reading user-group test
 * settings and starting permission checks. createMainFragment picks a URL from the page params or
 * a debug override, builds a fragment by route and hands it back through the callback.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AppConstants
import unnamed.AppHelper
import unnamed.BooleanCallback
import unnamed.ChannelUtils
import unnamed.DailyCounterStore
import unnamed.DebugFlags
import unnamed.DisplayCutoutHelper
import unnamed.FlagHolder
import unnamed.FeatureConfig
import unnamed.ModuleConfig
import unnamed.PageInfo
import unnamed.PageParams
import unnamed.PermissionListener
import unnamed.SettingsManager
import unnamed.StringDecoder

/**
 * 答题模块的主业务服务，通过 ARouter 注册
 */
@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {

    /**
     * Tracks whether the main page is between onMainPageCreate and onMainPageDestroy.
     */
    private var active = false

    // 仅在已同意隐私、当前路由匹配前缀且渠道匹配时返回 true
    override fun isTargetChannelRoute(): Boolean {
        val settingsManager = SettingsManager.getInstance()
        // Privacy consent is checked first, so the route and channel are only read after it has
        // been accepted.
        if (settingsManager.isPrivacyAccepted) {
            val currentRoute = AppConstants.currentRoute
            // The current route must begin with a decoded prefix, and the channel check below only
            // runs when it does.
            if (currentRoute.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Compares a decoded value with the channel read from the app context; a mismatch
                // falls through to false.
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(
                        AppHelper.getContext()
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    override fun onMainPageCreate() {
        active = true
    }

    override fun checkBeforeEnter(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun createMainFragment(
        activity: Activity?,
        params: PageParams?,
        callback: IMainBusinessService.FragmentCallback?
    ) {
        // Chooses the page source. When the setting is enabled and not overridden, the fragment
        // loads params.url; otherwise it loads params.fallbackUrl. A null params or a null URL
        // becomes an empty string.
        val main = SettingsManager.getInstance().isEnabledAndNotOverridden
        if (main) {
            var answerUrl = params?.url ?: ""
            // When debug flags are on, a non-empty URL from AnswerDebug replaces the page URL, and
            // an empty one leaves it as it was. The fallback branch has no such override.
            if (DebugFlags.isDebugEnabled()) {
                val debugUrl = AnswerDebug.getAnswerUrl()
                if (debugUrl.isNotEmpty()) {
                    answerUrl = debugUrl
                }
            }
            // Builds the fragment from a decoded route path, passing the URL and a true flag as
            // extras under decoded keys; navigation() returns the created object.
            val fragment =
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), answerUrl
                ).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation()
            // Only a LayoutBaseFragment reaches the callback; any other result, including null, is
            // dropped without notice.
            if (fragment is LayoutBaseFragment) {
                callback?.onFragmentCreated(fragment)
            }
        } else {
            // Uses the same route and extras as the main branch; only the source of the URL
            // differs.
            val answerUrl = params?.fallbackUrl ?: ""
            val fragment =
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), answerUrl
                ).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation()
            if (fragment is LayoutBaseFragment) {
                callback?.onFragmentCreated(fragment)
            }
        }
    }

    override fun recordDailyVisit(activity: Activity?) {
        val loadRecord = DailyCounterStore.loadRecord()
        // The stored record is read before recordVisit adds the current visit. So the flag is
        // cleared only when an earlier visit was counted, and on a first visit (no record, or a
        // count of 0) it is left alone.
        if (loadRecord != null && loadRecord.totalCount > 0) {
            FlagHolder.cachedFlag = false
        }
        // Records the current visit after the check above.
        DailyCounterStore.recordVisit()
    }

    override fun onMainActivityResume(activity: Activity?) {
    }

    /**
     * Shows the status bar again and makes it transparent, undoing the bar hiding done by
     * enterFullScreen.
     */
    override fun exitFullScreen(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun enterFullScreen(activity: Activity) {
        // Applies the display cutout setup and then hides the status bar; exitFullScreen reverses
        // only the bar visibility.
        DisplayCutoutHelper.applyCutoutCompat(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }


    /**
     * These fixed answers mean no splash, no audit mode and no guide, while isMainBusinessEnabled
     * always reports true.
     */
    override fun needShowSplash(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {}

    override fun handleScheme(scheme: String?): Boolean {
        return false
    }

    override fun onAppExit() {}

    override fun isAuditMode(): Boolean {
        return false
    }

    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun isGuideEnabled(): Boolean {
        return false
    }

    override fun isMainBusinessEnabled(): Boolean {
        return true
    }

    override fun getBusinessName(): String {
        return ""
    }

    override fun onMainPageDestroy() {
        // Lets the base class run its destroy handling before the local flag is cleared.
        super.onMainPageDestroy()
        active = false
    }

    override fun createSubFragment(params: PageParams?): LayoutBaseFragment? {
        return null
    }

    override fun onConfigLoaded(jsonObject: JSONObject?) {
    }

    override fun getBooleanCallback(): BooleanCallback<Boolean>? {
        return null
    }

    override fun parseUserGroupConfig(jsonObject: JSONObject?) {
        // A null config is ignored, and a missing nested object leaves all three group values
        // unchanged. When the object is present, each absent key sets its group to an empty
        // string; for example, an object holding only the first key sets groupA to that value and
        // groupB and groupC to empty strings.
        if (jsonObject == null) return
        val userGroup = jsonObject.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (userGroup != null) {
            UserGroupTestManager.getInstance().groupA = (
                userGroup.optString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    ""
                )
            )
            UserGroupTestManager.getInstance().groupB = (
                userGroup.optString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    ""
                )
            )
            UserGroupTestManager.getInstance().groupC = (
                userGroup.optString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    ""
                )
            )
        }
    }

    override fun onAppBackground() {}

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    }

    override fun onPrivacyChanged(enabled: Boolean) {
    }

    override fun getModuleConfig(): ModuleConfig? {
        return null
    }

    override fun getFeatureConfig(): FeatureConfig? {
        return null
    }

    override fun init(context: Context?) {
    }

    override fun checkPermission(listener: PermissionListener?) {
        // If the permission activity says a request is needed, the listener is told the request
        // started and the outcome comes back through PermissionResultCallback wrapping the
        // listener; otherwise onGranted fires at once. A null listener is tolerated on both paths.
        if (AnswerCheckPermissionActivity.needRequestPermission(AppHelper.getContext())) {
            listener?.onRequestStart()
            AnswerCheckPermissionActivity.requestPermission(PermissionResultCallback(listener))
        } else {
            listener?.onGranted()
        }
    }

    override fun onGlobalConfig(jsonObject: JSONObject?) {}

    override fun onAppForeground() {}

    override fun showExitConfirm(
        activity: Activity?,
        onConfirm: Runnable?,
        onCancel: Runnable?
    ) {
    }

    override fun onMainActivityCreate(activity: Activity?, bundle: Bundle?) {}

    override fun getRemoteSwitch(): Boolean? {
        return null
    }

    override fun getLocalSwitch(): Boolean? {
        return null
    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun updatePageInfo(pageInfo: PageInfo?) {}

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onMainActivityDestroy(activity: Activity?) {}
}
