package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pay and sign-in are outside services. A purchase answered by the server goes to the pay client (WeChat
 * through OrderService, Alipay through AuthSdk), which answers unpaid here: WeChat is not installed, the
 * Alipay stand-in reports the payment cancelled. A WeChat sign-in reports the app missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetTestSupport.TestApp.class)
public class PurchaseAndLoginTest {

    private Application app;
    private final AtomicReference<Object> paid = new AtomicReference<>();
    private final AtomicReference<NetworkErrorInfo> unpaid = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserService userService = (UserService) NetTestSupport.defaults(UserService.class, app);
        NetTestSupport.init(app, UserService.class, userService, OrderService.class, new WxLoginPayHandler(),
                AuthSdk.class, new AlipayAuthManager());
    }

    /** The server's order answer: its one (hidden) key holds the encoded pay payload. */
    private static JSONObject orderAnswer(String payload) throws Exception {
        return new JSONObject().put("", Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void wechatPaymentAnswersUnpaidWithoutTheApp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InnerBuyService service = new InnerBuyService(app);

        new InnerBuyService.PayResponseHandler(service, unpaid::set, 1, paid::set, activity)
                .handleResponse(orderAnswer("{\"appid\":\"wx0\",\"prepayId\":\"p1\"}"));
        NetTestSupport.awaitMain(() -> unpaid.get() != null || paid.get() != null);

        assertNull(paid.get());
        assertEquals(2, unpaid.get().getErrorCode());
    }

    @Test
    public void alipayPaymentAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InnerBuyService service = new InnerBuyService(app);

        new InnerBuyService.PayResponseHandler(service, unpaid::set, 2, paid::set, activity)
                .handleResponse(orderAnswer("order_info"));
        NetTestSupport.awaitMain(() -> unpaid.get() != null || paid.get() != null);

        assertNull(paid.get());
        assertEquals(6001, unpaid.get().getErrorCode());
    }

    @Test
    public void wechatLoginReportsAppMissing() throws Exception {
        AtomicReference<WeChatLoginResult> result = new AtomicReference<>();
        WeChatLoginListener listener = (WeChatLoginListener) Proxy.newProxyInstance(WeChatLoginListener.class.getClassLoader(),
                new Class<?>[]{WeChatLoginListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onResult")) {
                        result.set((WeChatLoginResult) args[0]);
                    }
                    return null;
                });

        ModuleRegistry.getModule(OrderService.class).startLogin(app, 2, listener);

        assertNotNull(result.get());
        assertFalse(result.get().isSuccess());
    }

    @Test
    public void umengWechatLoginReportsAppMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> error = new AtomicReference<>();

        LoginHelper.instance().loginQq(activity, new LoginCallbackAdapter() {
            @Override
            public void onError(String message) {
                error.set(message);
            }
        });

        assertNotNull(error.get());
    }

    @Test
    public void loginWithCallbackReportsAppMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> answer = new AtomicReference<>();

        LoginHelper.instance().loginWithCallback("", activity, new LoginCallback() {
            @Override
            public void onSuccess(LOGIN_STYLE style) {
                answer.set("success");
            }

            @Override
            public void onError() {
                answer.set("error");
            }
        });

        assertEquals("error", answer.get());
    }

    @Test
    public void authAnswerWithoutAuthInfoFailsEachFetch() throws Exception {
        ReflectionHelpers.setStaticField(AccountApi.class, "instance", new AccountApi() {
            @Override
            public AdTask fetchWithSession(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener error) {
                listener.onSuccess(new JSONObject());  // the answer has no (readable) auth field
                return null;
            }
        });
        AccountManager.clearInstance();
        List<Object> answers = new ArrayList<>();
        AuthInfoCallback callback = new AuthInfoCallback() {
            @Override
            public void onSuccess(AuthInfo authInfo) {
                answers.add(authInfo);
            }

            @Override
            public void onError(String message) {
                answers.add("error");
            }
        };
        try {
            AccountManager.getInstance().fetchAuthInfo(callback);
            NetTestSupport.awaitMain(() -> answers.size() == 1);
            // not left loading: a later fetch asks again and is answered too
            AccountManager.getInstance().fetchAuthInfo(callback);
            NetTestSupport.awaitMain(() -> answers.size() == 2);
        } finally {
            ReflectionHelpers.setStaticField(AccountApi.class, "instance", null);
            AccountManager.clearInstance();
        }

        assertEquals(List.of("error", "error"), answers);
    }
}
