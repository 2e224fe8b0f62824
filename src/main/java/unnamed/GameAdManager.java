/*
 * Holds one process-wide copy of the quiz ad configuration from a VideoInitBean, plus the running
 * counters that decide when video ads, answer ads and ad boxes appear. bindVideoInit must run
 * before the game-type, interval and reward checks, because those read videoInit without a null
 * test; only the two icon URL getters tolerate an unbound state. Callers push progress in through
 * setCorrectTotal, setCorrectPerChallenge and setAnswerExamTotal, and the should* checks compare
 * those counts against start and interval settings. shouldShowAdBox also records the count it
 * handled in lastAdBoxCount, which shouldShowAdBoxForItem later matches against.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameAdManager {

    private VideoInitBean videoInit;
    /**
     * Running total of correct answers, seeded from the config and then replaced through
     * setCorrectTotal; drives the video-ad and ad-box schedules.
     */
    private int correctTotal;
    /**
     * Correct total at which shouldShowAdBox last handled a due box, or 0 when none has been
     * handled since binding.
     */
    private int lastAdBoxCount;
    /**
     * Correct answers within the current challenge; bindVideoInit starts it at 1.
     */
    private int correctPerChallenge;
    private long answerTimeoutSec;
    private int answerExamTotal;
    private int answerAdInterval;

    private GameAdManager() {
    }

    private static GameAdManager instance;

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both passed the first check from each building one.
     */
    public static GameAdManager getInstance() {
        if (instance == null) {
            synchronized (GameAdManager.class) {
                if (instance == null) {
                    instance = new GameAdManager();
                }
            }
        }
        return instance;
    }

    public boolean isGameTypeZero() {
        return videoInit.gameType == 0;
    }

    public boolean shouldShowAdVideo() {
        // A zero interval turns video ads off and also keeps the modulo below from dividing by
        // zero.
        if (videoInit.adVideoInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Due once the total passes adVideoStart and then every adVideoInterval answers: with
        // start 3 and interval 5, a total of 7 gives (7 - 3 + 1) % 5 == 0, so true, and the next
        // is 12; a total of 3 fails the first test.
        boolean b = correctTotal > videoInit.adVideoStart && ((correctTotal - videoInit.adVideoStart + 1) % videoInit.adVideoInterval) == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoStart + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoInterval + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        return b;
    }

    public int getNextExamNumber() {
        // For example, 4 exams answered gives 5.
        return answerExamTotal + 1;
    }

    public boolean isGameTypeTwo() {
        return videoInit.gameType == 2;
    }

    public void setCorrectPerChallenge(int correctTotalEachChallenge) {
        this.correctPerChallenge = correctTotalEachChallenge;
    }

    public String getAdIconUrl() {
        // Works before binding, returning an empty string instead of failing.
        if (videoInit != null) {
            return videoInit.adIconUrl;
        }
        return "";
    }

    public boolean shouldShowAnswerAd() {
        if (answerAdInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // The lower bound keeps a count of 0 from matching, since 0 % n == 0; with interval 3,
        // counts 3, 6 and 9 return true while 2 or 4 return false.
        boolean b = answerAdInterval <= correctPerChallenge && correctPerChallenge % answerAdInterval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctPerChallenge + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval + StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        return b;
    }

    public Integer getGameType() {
        return videoInit.gameType;
    }

    /**
     * Precondition: videoInitBean is non-null, as its fields are read directly. The totals come
     * from the bean, while the ad-box memory restarts at 0 and the per-challenge count at 1.
     */
    public void bindVideoInit(VideoInitBean videoInitBean) {
        this.videoInit = videoInitBean;
        this.answerExamTotal = videoInitBean.answerExamTotal;
        this.correctTotal = videoInitBean.correctTotal;
        this.lastAdBoxCount = 0;
        this.correctPerChallenge = 1;
        this.answerTimeoutSec = videoInitBean.answerTimeoutSec;
        this.answerAdInterval = videoInitBean.answerAdInterval;
    }

    public boolean isGameTypeOne() {
        return videoInit.gameType == 1;
    }

    public String getAdBoxIconUrl() {
        if (videoInit != null) {
            return videoInit.adBoxIconUrl;
        }
        return "";
    }

    public int getCorrectTotal() {
        return correctTotal;
    }

    public int getCorrectPerChallenge() {
        return correctPerChallenge;
    }

    public void setGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable onGiveUp) {
        if (giveUpRewardTipTv == null) {
            return;
        }
        String videoReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(videoReward);
        // The clickable phrase must occur in the text; otherwise indexOf yields -1 and setSpan
        // rejects the negative start.
        int startIndex = videoReward.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endIndex = startIndex + StringDecoder.decode(new byte[]{}, new byte[]{}).length();

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The give-up callback is optional; the click is reported to the analytics helper
                // either way.
                if (onGiveUp != null) {
                    onGiveUp.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the phrase would not react.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public boolean shouldShowAdBoxForItem(int itemBoxCorrectTotal) {
        // True only for the nonzero count that shouldShowAdBox last recorded; before any box has
        // been handled lastAdBoxCount is 0, so this returns false.
        return videoInit.adBoxInterval != 0 && itemBoxCorrectTotal != 0 && lastAdBoxCount != 0 && itemBoxCorrectTotal == lastAdBoxCount;
    }

    public boolean shouldShowAdBox() {
        if (videoInit.adBoxInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Same schedule as the video ad, using adBoxStart and adBoxInterval instead.
        boolean b = correctTotal > videoInit.adBoxStart && ((correctTotal - videoInit.adBoxStart + 1) % videoInit.adBoxInterval) == 0;
        if (b) {
            // A count already handled returns false, so repeated calls at the same total do not
            // show the box twice.
            if (lastAdBoxCount == correctTotal) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // Skip the box while the last ad load is still within the configured cooldown
            long l = H5GameAdBridge.getLastLoadTime();
            long l1 = System.currentTimeMillis() - l;
            // With adVideoIntervalTime 30 and a load 10 s ago, 10000 < 30000 ms, so the box is
            // skipped; a last load time of 0 or less skips this test.
            if (l > 0 && l1 < videoInit.adVideoIntervalTime * 1000L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + (l1 / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The count is recorded even when skipped, so this box is not offered again at the
                // same total.
                lastAdBoxCount = correctTotal;
                return false;
            }
            // Marks this count as handled so shouldShowAdBoxForItem can match it.
            lastAdBoxCount = correctTotal;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adBoxStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                videoInit.adBoxInterval + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        return b;
    }

    public void setCorrectTotal(int mCorrectTotal) {
        this.correctTotal = mCorrectTotal;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        this.answerExamTotal = mAnswerExamTotal;
    }

    public boolean canSkipReward() {
        return videoInit.canSkipReward;
    }

    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }
}
