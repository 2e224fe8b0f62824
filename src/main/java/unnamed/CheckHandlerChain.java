package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** First link of the install check: true when the package manager knows the package. */
public class CheckHandlerChain extends AbstractChainLink {
    @Override
    public boolean canHandle(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
