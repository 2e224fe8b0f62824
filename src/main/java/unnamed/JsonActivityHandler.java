package unnamed;

import android.content.Context;
import android.content.Intent;

/** Last link of the install check: true when the input is an intent URI an installed activity can open. */
public class JsonActivityHandler extends AbstractChainLink {
    @Override
    public boolean canHandle(Context context, String uri) {
        if (context == null || uri == null || uri.isEmpty()) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            return intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
