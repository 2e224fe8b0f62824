package com.syvetor.answer.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.answer.R;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.answer.web.VideoWebInterface;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PageParams;

/** The main business service hands back the quiz page fragment, which shows its web view with the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class AnswerMainFragmentTest {

    @Test
    public void mainFragmentShowsTheQuizWebView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutBaseFragment[] created = new LayoutBaseFragment[1];
        new AnswerMainBusinessService().createMainFragment(activity, new PageParams("", ""), f -> created[0] = f);

        assertTrue(created[0] instanceof VideoWebViewFragment);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, created[0]).commitNow();
        VideoQuanWebView page = created[0].requireView().findViewById(R.id.quan_web_view);
        assertNotNull(page.getWebView());
        assertTrue(page.getWebJsPlugin() instanceof VideoWebInterface);
        assertTrue(page.findViewById(R.id.container_fl).getVisibility() == View.VISIBLE);
    }
}
