/*
 * Bridges JSON requests from a web game to ad instances, keyed by the ad id that each request
 * carries. loadAd creates one AdInstance per id and caches it, with a listener that turns each ad
 * event into a numeric code inside a JSON string sent to the caller's AdEventCallback. Later
 * loadAd calls for that id reload the cached instance. An ad is shown in one of three ways:
 * tryShow waits for the ready flag that onAdLoaded sets; runWhenReady parks a Runnable until
 * prepareShow reports the provider's ready code; showLoadedAd shows at once. The static
 * loadBlocked flag and lastLoadTime are shared by every bridge in the process.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过JSON参数控制广告的加载、展示与关闭，并将广告事件状态以JSON字符串回调
 */
public class H5GameAdBridge {
	private static final String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Time in milliseconds of the last close that ended a blocked period; it is written in
	 * onAdClosed only when loadBlocked was true.
	 */
	private static long lastLoadTime = 0;
	/**
	 * True from onAdShowed until onAdClosed, or a show failure other than the ready code, clears
	 * it.
	 */
	private static boolean loadBlocked;

	/**
	 * Used for requests, prepareShow and showLoadedAd, and as the fallback when there is no top
	 * activity.
	 */
	private Activity activity;
	/**
	 * One cached instance per ad id; loadAd adds entries and closeAd removes them.
	 */
	private HashMap<String, AdInstance> loaders = new HashMap<>();
	/**
	 * Per id, true only after onAdLoaded has fired since the latest loadAd; tryShow requires true.
	 */
	private HashMap<String, Boolean> readyFlags = new HashMap<>();
	/**
	 * At most one Runnable per id; a newer runWhenReady replaces an older one that has not run
	 * yet.
	 */
	private HashMap<String, Runnable> pendingTasks = new HashMap<>();
	/**
	 * Checked only by the UI-thread work that runWhenReady and tryShow post; it does not release
	 * cached instances.
	 */
	private boolean destroyed;

	public H5GameAdBridge(Activity activity) {
		this.activity = activity;
	}

	public static long getLastLoadTime() {
		return lastLoadTime;
	}

	public static long setLastLoadTime(long lastLoadTime) {
		H5GameAdBridge.lastLoadTime = lastLoadTime;
		return lastLoadTime;
	}

	public static boolean isLoadBlocked() {
		return loadBlocked;
	}

	public static boolean setLoadBlocked(boolean loadBlocked) {
		H5GameAdBridge.loadBlocked = loadBlocked;
		return loadBlocked;
	}

	public AdInstance loadAd(JSONObject json, AdEventCallback adEventCallback) throws JSONException {
		if (json == null) {
			return null;
		}
		if (loaders == null) {
			return null;
		}
		String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The listener captures this object and reuses it for every event of the id, so keys put
		// by earlier events, such as the failure message, stay in later strings unless
		// overwritten.
		JSONObject callback = new JSONObject();
		callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
		AdInstance adInstance = loaders.get(adId);
		// Reset even for a cached instance, so tryShow refuses until this reload reports
		// onAdLoaded again.
		readyFlags.put(adId, false);
		// Only the first loadAd for an id builds a listener, so events always go to the
		// adEventCallback and callback object of that first call.
		if (adInstance == null) {
			AdRequest adRequest = new AdRequest();
			adRequest.setActivity(activity);
			adRequest.setUnitId(adId);

			//构建事件回调
			AdInstanceListener adListener = new AdInstanceListener() {
				// Event codes sent: 1 loaded, 2 failed, 3 clicked, 4 showed, 5 show failed, 6
				// closed, 7 video finished, 8 reward finished, 9 skipped, 10 stimulate success.
				@Override
				public void onVideoFinished() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAdClicked() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAdShowed() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					// A shown ad no longer needs its parked runWhenReady task, so the task is
					// dropped without running.
					if (pendingTasks.get(adId) != null) {
						pendingTasks.remove(adId);
					}
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Stays set until onAdClosed, or a show failure other than the ready code,
					// clears it.
					loadBlocked = true;
					//埋点上传
					if (AppConstants.channel.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						SensorsMustangAD.Companion.getInstance().trackAdShow(loaders.get(adId));
						SensorsMustangAD.Companion.getInstance().trackAdExposure(loaders.get(adId));
						SensorsMustangAD.Companion.getInstance().trackAdPosition(loaders.get(adId), adId);
					}
				}

				@Override
				public void onAdFailed(String message) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSkippedVideo() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAdClosed() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// 广告关闭后解除loadBlocked并记录时间
					if (isLoadBlocked()) {
						// The close time is recorded only when this close ends a blocked period,
						// that is, after onAdShowed set the flag.
						H5GameAdBridge.setLoadBlocked(false);
						H5GameAdBridge.setLastLoadTime(System.currentTimeMillis());
					}
				}

				@Override
				public void onStimulateSuccess() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onRewardFinished() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAdLoaded() {
					// Set before the event is sent, so a tryShow made from inside the callback
					// already sees the ad as ready.
					readyFlags.put(adId, true);
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					try {
						callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
						adEventCallback.onEvent(callback.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAdShowFailed(ErrorInfo errorInfo) {
					super.onAdShowFailed(errorInfo);
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					// The ready code answers the prepareShow call from deferTask: the parked
					// Runnable runs once and is removed, and no event reaches the game in this
					// branch.
					if (errorInfo.getCode() == ComponentManager.Companion.getInstance().getAdCodes().getReadyCode()) {

						Runnable runnable = pendingTasks.get(adId);
						if (runnable != null) {
							runnable.run();
							pendingTasks.remove(adId);
						}
					} else {
						// Any other code is a real failure: code 5 and the error message go to the
						// game, and the block flag is cleared without recording a time.
						try {
							callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
							callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getMessage());
							adEventCallback.onEvent(callback.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
						//错误回调则可直接将loadBlocked设置为false
						H5GameAdBridge.setLoadBlocked(false);
					}
				}
			};

			//根据广告类型初始化广告参数
			int adType1 = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
			// A missing type reads as -1 and falls through to the plain createAd path.
			if (adType1 == 1) {
				double adDisplayWidthPercent = json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
				double adDisplayHeightPercent = json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
				// Both fractions must be present, since -1 marks a missing one. Example: width 0.5
				// on a screen 1080 pixels wide gives a container right edge of 540.
				if (adDisplayWidthPercent != -1 && adDisplayHeightPercent != -1) {
					FrameLayout frameLayout = new FrameLayout(activity);
					frameLayout.setLeft(0);
					frameLayout.setRight((int) (adDisplayWidthPercent * ScreenUtils.getScreenWidth()));
					frameLayout.setTop(0);
					frameLayout.setBottom((int) (adDisplayHeightPercent * ScreenUtils.getScreenHeight()));
					adRequest.setContainer(frameLayout);
					adInstance = ComponentManager.Companion.getInstance().getAdProvider().createSizedAd(activity, json, adListener);
					String adTypeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
					// Returns right after caching, so load() is not called on this path; the next
					// loadAd for the id reaches load() through the cached instance.
					loaders.put(adId, adInstance);
					return adInstance;
				}
			}
			adInstance = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, adListener);
			String adType = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
			loaders.put(adId, adInstance);
		}
		// Reached both by a newly created plain instance and by a cached one.
		adInstance.load();
		return adInstance;
	}

	/**
	 * Returns the live map rather than a copy, so changes the caller makes affect this bridge.
	 */
	public static HashMap getPendingTasks(H5GameAdBridge manager) {
		return manager.pendingTasks;
	}

	/**
	 * Does nothing if the id has no cached instance; otherwise the Runnable runs later, from
	 * onAdShowFailed with the ready code.
	 */
	public void runWhenReady(JSONObject json, Runnable runnable) {
		if (json == null) {
			return;
		}
		if (loaders == null) {
			return;
		}
		String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		AdInstance adInstance = loaders.get(adId);
		if (adInstance != null) {
			// Work is handed to TaskSchedulerFacade.runInUiThread, so the destroyed check happens
			// when it runs, not at this call.
			TaskSchedulerFacade.runInUiThread(() -> deferTask(adId, runnable, adInstance), false);
		}
	}

	private void deferTask(String id, Runnable runnable, AdInstance adInstance) {
		if (destroyed) {
			return;
		}
		// Stored before prepareShow, so the listener can find it even if the ready answer arrives
		// during that call.
		pendingTasks.put(id, runnable);
		adInstance.prepareShow(activity);
	}

	/**
	 * Shows at once with the bridge's own activity without checking the ready flag; returns false
	 * for null json, an empty id or an id with no cached instance.
	 */
	public boolean showLoadedAd(JSONObject json) {
		if (json == null) {
			return false;
		}
		String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (!TextUtils.isEmpty(adId)) {
			AdInstance adInstance = loaders.get(adId);
			if (adInstance != null) {
				adInstance.show(activity);
				StringDecoder.decode(new byte[]{}, new byte[]{});
				return true;
			}
		}
		return false;
	}

	public boolean closeAd(JSONObject json) {
		if (json == null) {
			return false;
		}
		String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (!TextUtils.isEmpty(adId)) {
			// Removing first means a later loadAd for this id builds a fresh instance and
			// listener; the id's ready flag and parked task stay in their maps.
			AdInstance adInstance = loaders.remove(adId);
			if (adInstance != null) {
				adInstance.destroy();
				StringDecoder.decode(new byte[]{}, new byte[]{});
				return true;
			}
		}
		return false;
	}

	public static HashMap getReadyFlags(H5GameAdBridge manager) {
		return manager.readyFlags;
	}

	public static HashMap getLoaders(H5GameAdBridge manager) {
		return manager.loaders;
	}

	public void destroy() {
		// Only sets the flag; cached instances are not destroyed here, and closeAd does that per
		// id.
		destroyed = true;
	}

	public void tryShow(JSONObject params) throws JSONException {
		if (loaders == null) {
			return;
		}
		String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// A missing type reads as 0, which takes the plain show path.
		int adType = params.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		AdInstance adInstance = loaders.get(adId);
		// Shows only when the id is cached and onAdLoaded has fired since its last loadAd;
		// otherwise the call does nothing.
		if (adInstance != null && Boolean.TRUE.equals(readyFlags.get(adId))) {
			TaskSchedulerFacade.runInUiThread(() -> showAd(adType, params, adInstance), false);
		}
	}

	private void showAd(int adType, JSONObject params, AdInstance adInstance) {
		if (destroyed) {
			return;
		}
		//优先使用当前顶层Activity
		Activity currentOpenedActivity = ActivityUtils.getTopActivity();
		if (currentOpenedActivity == null) {
			currentOpenedActivity = activity;
		}
		// Type 1 matches the sized-ad type in loadAd and goes through the provider's full-screen
		// show with the request params.
		if (adType == 1) {
			ComponentManager.Companion.getInstance().getAdProvider().showFullScreen(currentOpenedActivity, params, adInstance);
		} else {
			adInstance.show(currentOpenedActivity);
		}
	}
}
