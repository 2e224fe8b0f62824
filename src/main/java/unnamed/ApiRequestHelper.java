/*
 * Sends a request through the client's session builder and turns its outcome into an ApiResponse
 * for the listener. A fresh JSONObject is first filled by the optional params builder. The success
 * callback parses the JSON reply with Gson into the given model class. The error callback turns
 * server errors into a blank model instance that carries the error code. The listener receives
 * either a success wrapping a model or a bare error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ApiRequestHelper {

    public static <T extends BaseModel> void requestModel(BaseVolleyApiClient client,
                                                          Object requestTag, int method, String path, Class<T> clazz,
                                                          @Nullable final ModelRequestConsumer<JSONObject> paramsBuilder,
                                                          @NonNull final ModelRequestConsumer<ApiResponse<T>> listener) {
        // The path is passed through transformWithSecondKey before it becomes the URL, and the
        // HTTP method is set last, just before build and send.
        client.createSession()
                .setUrl(
                        client.transformWithSecondKey(path))
                .setParams(createJsonParams(paramsBuilder))
                .setSuccessListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        parseResponse((JSONObject) response);
                    }

                    public void parseResponse(JSONObject jsonObject) {
                        try {
                            String json = jsonObject.toString();
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Gson gson = gsonBuilder.create();
                            // Gson fills the model reflectively from the whole response; a reply
                            // that cannot be mapped onto the class throws here and ends in
                            // ApiResponse.error.
                            T model = gson.fromJson(json, clazz);
                            // Any reply that parses is flagged as successful whatever its content,
                            // so callers must check fields such as the code themselves.
                            model.setSuccess(true);
                            listener.accept(ApiResponse.success(clazz.cast(model)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.accept(ApiResponse.error());
                        }
                    }
                })
                .setErrorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        // Server errors are delivered as a model carrying the error code, not as the generic error
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError serverError = (YGServerError) error;
                                // newInstance needs an accessible no-argument constructor; if it
                                // cannot be used, the exception is logged and control falls
                                // through to the generic error below.
                                T model = clazz.newInstance();
                                model.setCode(serverError.getErrorCode());
                                model.setSuccess(false);
                                // This is wrapped as a success even though the model's own flag is
                                // false, so the listener can read the server's error code from the
                                // model.
                                listener.accept(ApiResponse.success(clazz.cast(model)));
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for every non-server error, and when the blank model could not
                        // be created.
                        listener.accept(ApiResponse.error());
                    }
                })
                .setMethod(method)
                .build()
                .send();
    }

    public static <T> void requestPlain(Object requestTag, String url, Class<T> clazz,
                                        ModelRequestConsumer<JSONObject> paramsBuilder,
                                        ModelRequestConsumer<ApiResponse<T>> responseListener) {
    }


    /**
     * Never returns null: the object is empty when there is no builder, and holds whatever the
     * builder added before it threw if it fails partway.
     */
    private static JSONObject createJsonParams(@Nullable ModelRequestConsumer<JSONObject> paramsBuilder) {
        JSONObject jsonObject = new JSONObject();
        if (paramsBuilder == null) {
            return jsonObject;
        }
        try {
            paramsBuilder.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
