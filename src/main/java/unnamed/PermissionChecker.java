/*
 * A chain link whose canHandle returns false for every context and permission, after timing its
 * own empty body.
 */
package unnamed;

import android.content.Context;

public class PermissionChecker extends AbstractChainLink {

    @Override
    public boolean canHandle(Context context, String needPermission) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905384L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
