package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A module created by ModuleRegistry.initModules: it is handed the Application.
 */
public interface AppContextHolder {

    Application getApplication();

    void setApplication(Application application);

    Context getContext();
}
