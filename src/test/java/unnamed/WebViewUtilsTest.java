package unnamed;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

/** The configured web views run script with a bridge, so an https page in them must not load http content. */
@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    @Test
    public void configuredViewsBlockHttpContentOnHttpsPages() {
        DWebView setUp = new DWebView(RuntimeEnvironment.getApplication());
        WebViewUtils.setupWebView(setUp, false, null);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, setUp.getSettings().getMixedContentMode());

        DWebView debug = new DWebView(RuntimeEnvironment.getApplication());
        WebViewUtils.initWebViewDebug(RuntimeEnvironment.getApplication(), debug, false);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, debug.getSettings().getMixedContentMode());
    }
}
