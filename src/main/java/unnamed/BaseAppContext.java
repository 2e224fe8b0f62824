/*
 * Abstract holder for the Application, exposed through AppContextHolder both as an Application and
 * as a Context. Subclasses may extend setApplication, but must call super so the field is stored.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseAppContext implements AppContextHolder{

    /**
     * Public and mutable, so callers can assign it without going through setApplication; it is
     * null until set.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long j = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @CallSuper
    @Override
    public void setApplication(Application application) {
        long j = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Context getContext() {
        long j = System.currentTimeMillis();
        Application result = this.application;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
