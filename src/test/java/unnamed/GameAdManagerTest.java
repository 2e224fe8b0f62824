/*
 * Checks that the GameAdManager singleton, bound to an init bean with answerAdInterval 2, reports
 * an answer ad for correct counts 2, 4 and 6 out of 1 to 6. The singleton is shared, so the
 * binding stays in place after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.syvetor.answer.bean.VideoInitBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Ad cadence of the quiz: an answer ad after every answerAdInterval-th correct answer of a challenge. */
public class GameAdManagerTest {

    @Test
    public void answerAdEveryIntervalOfCorrectAnswers() {
        VideoInitBean init = new VideoInitBean();
        init.answerAdInterval = 2;
        GameAdManager manager = GameAdManager.getInstance();
        manager.bindVideoInit(init);

        List<Integer> withAd = new ArrayList<>();
        for (int correct = 1; correct <= 6; correct++) {
            // The count is set before each ask, so the answer depends only on the count and the
            // interval: 2, 4 and 6 are the multiples of 2.
            manager.setCorrectPerChallenge(correct);
            if (manager.shouldShowAnswerAd()) {
                withAd.add(correct);
            }
        }
        assertEquals(List.of(2, 4, 6), withAd);
    }
}
