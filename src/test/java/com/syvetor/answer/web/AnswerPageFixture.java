/*
 * Builds a resumed activity, adds VideoWebViewFragment to its content view, and keeps the
 * fragment's quiz web view and its bridge plugin for the tests. videoInit builds the JSON the page
 * would pass to the bridge: a game type, a three-second answer timeout, a height, two exams and a
 * clip url pool.
 */
package com.syvetor.answer.web;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.answer.R;
import com.syvetor.answer.home.VideoWebViewFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/** The quiz page in a started activity, and the page's JSON for its bridge calls. */
final class AnswerPageFixture {
    final FragmentActivity activity;
    final VideoQuanWebView page;
    final VideoWebInterface bridge;

    AnswerPageFixture() {
        // setup runs the activity up to resumed, so the fragment transaction below can commit at
        // once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoWebViewFragment fragment = new VideoWebViewFragment();
        // commitNow adds the fragment before returning, so requireView on the next line finds its
        // view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        page = fragment.requireView().findViewById(R.id.quan_web_view);
        // The cast expects the page's plugin to be a VideoWebInterface.
        bridge = (VideoWebInterface) page.getWebJsPlugin();
    }

    /** videoInit data with two questions; commonUrls under the (hidden, so empty) key of the clip pool. */
    static JSONObject videoInit(int gameType) throws JSONException {
        JSONArray exams = new JSONArray();
        // Loop values 1 and 2 give examIds 1 and 2, with urls ending in q1.mp4 and q2.mp4.
        for (int i = 1; i <= 2; i++) {
            exams.put(new JSONObject().put("examId", i).put("playUrl", "http://127.0.0.1:9/q" + i + ".mp4")
                    .put("question", "Question " + i)
                    .put("answerVos", new JSONArray()
                            .put(new JSONObject().put("answerName", "Right " + i).put("correct", true))
                            .put(new JSONObject().put("answerName", "Wrong " + i).put("correct", false))));
        }
        // The answerTimeoutSec of 3 is the value the bridge tests expect GameAdManager to hold
        // after videoInit.
        return new JSONObject().put("gameType", gameType).put("answerTimeoutSec", 3).put("height", 300)
                .put("examGroupInfo", new JSONObject().put("exams", exams)
                        .put("commonUrls", new JSONObject().put("", "http://127.0.0.1:9/clip.mp4")));
    }
}
