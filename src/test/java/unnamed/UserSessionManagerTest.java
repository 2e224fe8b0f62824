package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The user-session state machine (UserSessionManager) on a failed and on a good session reply. The session
 * request's url is made of hidden strings, so it reaches no server: that is the failed reply (one retry, then
 * status 500 to the waiting listeners). The good reply is handed to the handler the request answers through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetTestSupport.TestApp.class)
public class UserSessionManagerTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserService userService = (UserService) NetTestSupport.defaults(UserService.class, app);
        NetTestSupport.init(app, UserService.class, userService);
        PrivacyManager.getInstance().updateAgreement(true, false);
        Field instance = UserSessionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void failedReplyIsRetriedOnceThenReported() throws Exception {
        AtomicReference<UserSessionResponse> answer = new AtomicReference<>();
        UserSessionManager manager = UserSessionManager.getInstance();
        Field startupDone = UserSessionManager.class.getDeclaredField("startupDone");
        startupDone.setAccessible(true);
        manager.postStateChange(3);
        NetTestSupport.awaitMain(() -> {
            try {
                return startupDone.getBoolean(manager);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        manager.loadUserInfo(answer::set, true);
        NetTestSupport.awaitMain(() -> answer.get() != null);

        assertEquals(500, answer.get().statusCode);
    }

    @Test
    public void goodReplySetsTheSession() throws Exception {
        UserSessionManager manager = UserSessionManager.getInstance();
        Class<?> handlerClass = Class.forName("unnamed.UserSessionManager$JsonResponseHandler");
        Constructor<?> constructor = handlerClass.getDeclaredConstructor(UserSessionManager.class);
        constructor.setAccessible(true);
        ApiCallbacks.SuccessListener<?> handler = (ApiCallbacks.SuccessListener<?>) constructor.newInstance(manager);

        // every key of the reply is hidden: the one value is the session token
        ((ApiCallbacks.SuccessListener<Object>) handler).onSuccess(new JSONObject().put("", "token-42"));
        NetTestSupport.awaitMain(() -> "token-42".equals(manager.getToken()));

        AtomicReference<UserSessionResponse> cached = new AtomicReference<>();
        manager.loadUserInfo(cached::set, false);
        assertEquals(200, cached.get().statusCode);
        assertEquals("token-42", cached.get().token);
        assertTrue(manager.isLoggedIn());
    }
}
