/*
 * Opens routes through ARouter and reports failures. navigate and navigateWithTransition build a
 * route from a URI string, forward lost routes to onRouteLost, and turn any exception thrown while
 * routing into a toast posted to the UI thread. In debug builds the toast shows the exception's
 * message; otherwise it shows a fixed decoded message. Lost routes are reported to SensorsDataAPI
 * as a tracked event only outside debug builds. buildFragment and navigateWithArgs call ARouter
 * directly, with no callback and no exception handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * route navigator
 */
public class RouteNavigator {
    /**
     * Opens the route given as a URI string; failures are shown as a toast.
     */
    public static void navigate(String url, final Context context) {
        DebugFlags.isDebug();

        // A null or empty URL returns silently, with no toast and no tracking.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            // The route is built from a parsed Uri, so the postcard carries that Uri, and
            // trackRouteLost needs it to report anything.
            ARouter
                    .getInstance()
                    .build(Uri.parse(url))
                    .navigation(context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            // onLost runs when ARouter finds no route for the URI. That case goes
                            // to tracking rather than raising an exception, so the catch block
                            // below never sees it.
                            onRouteLost(postcard);
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown synchronously while building or starting the navigation reach
            // this block.
            e.printStackTrace();

            if (DebugFlags.isDebug()) {

                // The toast is posted to the UI thread because navigate may be called from another
                // thread, and Android toasts must be shown from a Looper thread.
                TaskSchedulerFacade.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastHelper.show(context, e.getMessage());
                    }
                });

            } else {

                TaskSchedulerFacade.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Non-debug builds show this fixed message instead of the exception text.
                        ToastHelper.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }

    }

    public static void navigateWithTransition(String url, final Activity source, int enterAnim, int exitAnim) {
        DebugFlags.isDebug();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            // Same flow as navigate, plus the enter and exit animation resource IDs, which ARouter
            // applies when it starts the target activity from source.
            ARouter
                    .getInstance()
                    .build(Uri.parse(url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(source, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            onRouteLost(postcard);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

            // The application context outlives the activity, so the toast still works if source is
            // finishing by the time the runnable runs.
            final Context context = source.getApplicationContext();

            if (DebugFlags.isDebug()) {

                TaskSchedulerFacade.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastHelper.show(context, e.getMessage());
                    }
                });

            } else {

                TaskSchedulerFacade.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastHelper.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Both navigation callbacks call this public entry, which passes the postcard straight to
     * trackRouteLost.
     */
    public static void onRouteLost(Postcard postcard) {
        trackRouteLost(postcard);
    }

    /**
     * navigation() without a context returns the target object for a fragment route. The cast
     * throws ClassCastException if the route resolves to something that is not a Fragment, while a
     * null result passes through unchanged.
     */
    public static Fragment buildFragment(String route) {
        return (Fragment) ARouter.getInstance()
                .build(route).navigation();
    }

    /**
     * track route path lost
     */
    private static void trackRouteLost(Postcard postcard) {
        // A postcard built from a path string rather than a Uri can have a null Uri, so it is
        // checked before anything is tracked.
        Uri uri = postcard.getUri();
        // Debug模式不统计页面未找到错误
        if (!DebugFlags.isDebug() && uri != null) {
            try {
                // The event carries the lost URI and one fixed field. Only JSONException from put
                // is caught, so a failure inside track propagates into the navigation callback.
                JSONObject params = new JSONObject();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void navigateWithArgs(String url, String args) {
        // Always goes to one fixed route, whatever url holds. url and args travel as string
        // extras, together with a boolean extra set to true. With no callback and no try block,
        // unknown routes are left to ARouter's default handling, and any exception reaches the
        // caller.
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), args)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
                .navigation();
    }
}
