/*
 * Application-level module that supplies context for ad setup. It passes the Application to its
 * base class, reports -1 for both order and priority, answers the consent request through a
 * callback, and reads the current city from the user module registered in ModuleRegistry.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppInitModule extends BaseAppContext implements GdtAdMapping {
    @Override
    public void setApplication(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905452L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getOrder(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905452L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed value for any context; getPriority returns the same -1.
        return -1;
    }

    @Override
    public int getPriority(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905452L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void requestConsent(Context context, ResultCallback<Boolean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null callback is skipped silently. Otherwise the callback gets Boolean.valueOf of a
        // decoded string. That is TRUE only when the string equals "true" ignoring case, and FALSE
        // for anything else.
        if (callback != null) {
            callback.onResult(Boolean.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905452L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCity() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks the user module up by its class. The city comes from that module's UserInfo, and
        // null is returned when no UserInfo is present.
        UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();
        if (userInfo != null) {
            String city = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905452L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return city;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905452L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
