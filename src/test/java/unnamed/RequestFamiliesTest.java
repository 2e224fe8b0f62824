package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import okhttp3.OkHttpClient;

import org.apache.http.HttpResponse;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A JSON POST through each request-builder family, against a loopback server: what goes out (method,
 * headers, body) and which callback the answer reaches. Keys, header names and charsets of the code are
 * hidden strings (empty here); the loopback answers use the empty key the code reads, and the assertions
 * note where a hidden string decides the outcome.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetTestSupport.TestApp.class)
public class RequestFamiliesTest {

    private Application app;
    private NetTestSupport.LoopbackServer server;
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<VolleyError> failure = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        NetTestSupport.init(app);
        server = new NetTestSupport.LoopbackServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private void sendJsonApiRequest(JSONObject params) {
        ((JsonApiRequest) JsonApiRequest.builder(app)
                .withUrl(server.url("/api/report"))
                .withParams(params)
                .withCallback(success::set)
                .withHandler(failure::set)
                .buildRequest()).send();
    }

    @Test
    public void jsonApiRequestPostsEncodedParamsWithDeviceHeaderAndDeliversData() throws Exception {
        // the answer is encoded like the body (Convert), its code 0 (not a number here) and its data an object
        server.answer(200, base64("{\"\":\"{\\\"score\\\":9}\"}"));

        sendJsonApiRequest(new JSONObject().put("question", 3));
        NetTestSupport.awaitMain(() -> success.get() != null || failure.get() != null);

        NetTestSupport.Recorded request = server.take();
        assertEquals("POST", request.method);
        assertEquals("/api/report", request.path);
        JSONObject body = new JSONObject(new String(Base64.getDecoder().decode(request.bodyText()), StandardCharsets.UTF_8));
        assertEquals(3, body.getJSONObject("").getInt("question"));
        // the device-parameter header (its name is hidden) carries a JSON object
        assertNotNull(new JSONObject(request.header("")));
        assertNull(failure.get());
        assertEquals(9, ((JSONObject) success.get()).getInt("score"));
    }

    @Test
    public void jsonApiRequestServerCodeReachesErrorCallback() throws Exception {
        server.answer(200, base64("{\"\":7}"));

        sendJsonApiRequest(new JSONObject());
        NetTestSupport.awaitMain(() -> success.get() != null || failure.get() != null);

        assertNull(success.get());
        assertTrue(failure.get() instanceof YGServerError);
        assertEquals(7, ((YGServerError) failure.get()).getErrorCode());
    }

    @Test
    public void jsonApiRequest2PostsParamsWithDeviceHeader() throws Exception {
        server.answer(200, "{\"\":{\"ok\":true}}");

        JsonApiRequest2.newBuilder(app)
                .setUrl(server.url("/api/session"))
                .setParams(new JSONObject().put("page", 2))
                .setSuccessListener(success::set)
                .setErrorListener(failure::set)
                .build()
                .send();
        NetTestSupport.awaitMain(() -> success.get() != null || failure.get() != null);

        NetTestSupport.Recorded request = server.take();
        assertEquals("POST", request.method);
        assertEquals(2, new JSONObject(request.bodyText()).getJSONObject("").getInt("page"));
        assertNotNull(new JSONObject(request.header("")));
        // the answer is read with a hidden charset name, so it can't be decoded: the parse error is delivered
        assertTrue(failure.get() instanceof ParseError);
    }

    @Test
    public void serverJsonRequest2PostsEncodedBodyThroughAppQueue() throws Exception {
        server.answer(500, "{}");

        EncryptedJsonRequest request = new EncryptedJsonRequest(server.url("/account/status"),
                DeviceInfo.wrapJson(new JSONObject().put("status", 1), true),
                success::set, failure::set);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        NetTestSupport.awaitMain(() -> success.get() != null || failure.get() != null);

        NetTestSupport.Recorded recorded = server.take();
        assertEquals("POST", recorded.method);
        JSONObject body = new JSONObject(new String(Base64.getDecoder().decode(recorded.bodyText()), StandardCharsets.UTF_8));
        assertEquals(1, body.getJSONObject("").getInt("status"));
        assertTrue(failure.get() instanceof CommonServerError);
    }

    @Test
    public void serverJsonRequestWithMethodAndNoBodyIsSent() throws Exception {
        server.answer(200, "{}");

        SharedRequestQueue.add(new ServerJsonRequest(Request.Method.GET, server.url("/api/config"), null,
                success::set, failure::set));

        NetTestSupport.Recorded recorded = server.take();
        assertEquals("GET", recorded.method);
        assertEquals("/api/config", recorded.path);
    }

    @Test
    public void okHttpStackSendsPostWithoutParams() throws Exception {
        server.answer(200, "done");
        // a POST without parameters: Volley gives no body for it
        StringRequest request = new StringRequest(Request.Method.POST, server.url("/api/ping"), success::set, failure::set);

        HttpResponse response = new OkHttpStack(new OkHttpClient()).performRequest(request, new HashMap<>());

        assertEquals(200, response.getStatusLine().getStatusCode());
        NetTestSupport.Recorded recorded = server.take();
        assertEquals("POST", recorded.method);
        assertEquals("/api/ping", recorded.path);
        assertEquals(0, recorded.body.length);
    }

    @Test
    public void jsonRequestGetsText() throws Exception {
        server.answer(200, "plain answer");

        ((JsonRequest) JsonRequest.createBuilder(app)
                .withUrl(server.url("/policy?v=1"))
                .withCallback(success::set)
                .withHandler(failure::set)
                .buildRequest()).send();
        NetTestSupport.awaitMain(() -> success.get() != null || failure.get() != null);

        assertEquals("GET", server.take().method);
        assertEquals("plain answer", success.get());
    }

    @Test
    public void jsonRequestHttpErrorReachesErrorCallback() throws Exception {
        server.answer(500, "down");

        ((JsonRequest) JsonRequest.createBuilder(app)
                .withUrl(server.url("/policy"))
                .withCallback(success::set)
                .withHandler(failure::set)
                .buildRequest()).send();
        NetTestSupport.awaitMain(() -> success.get() != null || failure.get() != null);

        assertNull(success.get());
        assertEquals(500, failure.get().networkResponse.statusCode);
    }

    /** A model the answer is read into. */
    public static class Answer extends BaseModel {
    }

    @Test
    public void modelRequestServerErrorReachesListenerOnceAsModel() throws Exception {
        // the server's coded error, as ServerJsonRequest delivers it (its answer can't be read here: hidden charset)
        YGServerError serverError = new YGServerError();
        serverError.setErrorCode(7);
        BaseVolleyApiClient client = new BaseVolleyApiClient(app) {
            @Override
            public String getBaseUrl() {
                return server.url("/");
            }
        };
        client.requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                request.deliverError(serverError);
                return request;
            }
        };
        List<ApiResponse<Answer>> answers = new ArrayList<>();

        client.postRequest(this, "api/model", Answer.class, null, answers::add);

        assertEquals(1, answers.size());
        assertTrue(answers.get(0).success);
        assertNotNull(answers.get(0).data);
    }
}
