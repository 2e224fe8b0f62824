package unnamed;

import android.content.Context;

/**
 * GDT ad parameters of the app (ModuleRegistry key; implemented by AppInitModule).
 */
public interface GdtAdMapping extends AppContextHolder {

    int getOrder(Context context);

    int getPriority(Context context);

    void requestConsent(Context context, ResultCallback<Boolean> callback);

    String getCity();

    /** The first GDT value is the order. */
    default int getFirstValue(Context context) {
        return getOrder(context);
    }

    /** The second GDT value is the priority. */
    default int getSecondValue(Context context) {
        return getPriority(context);
    }
}
