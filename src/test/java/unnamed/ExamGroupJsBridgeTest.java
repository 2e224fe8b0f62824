package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.syvetor.answer.bean.ExamGroupDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quiz reports each shown question and each answer to the page as a script call. The script name and the
 * payload's keys are hidden (empty), so the page gets the payload's last value: for a question, whether its clip is
 * the one sent before; for an answer, the milliseconds since its question was shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamGroupJsBridgeTest {

    @Test
    public void questionAndAnswerReportsReachThePage() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        ExamGroupDto.ExamItem item = new ExamGroupDto.ExamItem();
        item.playUrl = "http://127.0.0.1:9/report-q.mp4";

        ExamGroupJsBridge.INSTANCE.sendGroupUpdate(page, item, false);
        assertEquals("{\"\":false})", shadowOf(page).getLastLoadedUrl());
        ExamGroupJsBridge.INSTANCE.sendGroupUpdate(page, item, false);
        assertEquals("{\"\":true})", shadowOf(page).getLastLoadedUrl());

        ExamGroupJsBridge.INSTANCE.sendGroupStats(page, item, 0, true, false, false, false);
        assertTrue(shadowOf(page).getLastLoadedUrl().matches("\\{\"\":\\d+}\\)"));
    }
}
