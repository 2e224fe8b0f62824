package com.syvetor.answer.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PageParams;

/**
 * The main business service asks ARouter (started by the Application) for the quiz page; the page's path is a
 * hidden string (empty), so ARouter answers with its invalid-path error and no page reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerMainFragmentTest {

    @Test
    public void mainPageComesThroughARouter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutBaseFragment[] created = new LayoutBaseFragment[1];
        HandlerException stop = null;
        try {
            new AnswerMainBusinessService().createMainFragment(activity, new PageParams("", ""), f -> created[0] = f);
        } catch (HandlerException e) {
            stop = e;
        }
        assertTrue(stop != null && stop.getStackTrace()[0].getClassName().endsWith("_ARouter"));
        assertNull(created[0]);
    }
}
