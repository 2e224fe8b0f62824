/*
 * Gives the base native-ad holder a fixed endpoint and otherwise leaves loading and flushing to
 * the superclass. getPositionId passes a decoded constant path through transformWithFirstKey.
 * loadAd and flush call straight through, and the elapsed-time check around each call leaves its
 * result unchanged.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class AdEventReporter extends BaseNativeAdHolder {
  private static final String ENDPOINT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

  public AdEventReporter(Context context) {
    super(context);
  }

  @Override
  public String getPositionId() {
    long startTime = System.currentTimeMillis();
    // The value is derived again on every call, not cached.
    String url = transformWithFirstKey(ENDPOINT_PATH);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686904875L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return url;
  }

  @Override
  public void loadAd(JSONObject body) {
    long startTime = System.currentTimeMillis();
    // The body is passed to the base holder unchanged.
    super.loadAd(body);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686904875L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void flush() {
    long startTime = System.currentTimeMillis();
    super.flush();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686904875L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
