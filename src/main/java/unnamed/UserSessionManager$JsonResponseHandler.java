package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class UserSessionManager$JsonResponseHandler implements ApiCallbacks.SuccessListener {
    public final UserSessionManager manager;

    public UserSessionManager$JsonResponseHandler(UserSessionManager userSessionManager) {
        this.manager = userSessionManager;
    }

    private void handleResult(AdInfo3 adInfo3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            adInfo3.tokenValid = true;
        }
        if (AppSdk.getConfig().getUserId() != null) {
            AppSdk.getConfig().getUserId().requestInfo(adInfo3, new UserSessionManager$JsonResponseHandler$BoolCallback(this, adInfo3));
        } else {
            UserSessionManager.applyLoginResult(this.manager, adInfo3, null);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905412L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }

    @Override // unnamed.ApiCallbacks.SuccessListener
    public void onSuccess(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        handleJson((JSONObject) obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905412L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }

    public void handleJson(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + jSONObject);
        AdInfo3 parseConfig = JsonConfigParser.parseConfig(jSONObject);
        parseConfig.httpStatusCode = 200;
        String str = parseConfig.userId;
        boolean z = parseConfig.tokenValid;
        UserSessionManager.recordSession(this.manager, StringDecoder.decode(new byte[0], new byte[0]), str, z, parseConfig.needVerify, parseConfig.serverError);
        ConfigLoader.getInstance().requestConfig(AppSdk.getApplication().getApplicationContext(), str2 -> handleResult(parseConfig, str2));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905412L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }
}
