/*
 * Extends PlatformAdLoader with logging. doLoad runs the inherited load first, then writes a debug
 * line with adSourceId, and logPosition writes an error-level line that identifies the ad position
 * being served.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class LoggingAdLoader extends PlatformAdLoader {

  /**
   * Every argument is passed unchanged to PlatformAdLoader, so this class adds no state of its
   * own.
   */
  public LoggingAdLoader(Context context, BaseController adInfo, PositionConfigBean.PositionConfigItem positionConfig, AdLoaderListener adListener, NativeAdState callback, String requestSource) {
    super(context, adInfo, positionConfig, adListener, callback, requestSource);
  }

  public void logPosition(String tag) {
    long s_ = System.currentTimeMillis();
    // Uses adSourceId as the platform label unless it is empty or equals the StringDecoder value;
    // in either of those cases it uses the inherited adPlatform field.
    String platform = TextUtils.isEmpty(adSourceId) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(adSourceId) ? super.adPlatform : adSourceId;
    // Fills the format with the class's simple name, the position's ad type name, positionId and
    // the chosen platform, using a fixed locale so the output does not depend on the device's
    // locale.
    String logMsg = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{},new byte[]{}), LoggingAdLoader.class.getSimpleName(), positionConfigItem.getAdTypeName(), positionId, platform);
    Logger.error(logTag, logMsg);
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905315L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  @Override
  public void doLoad() {
    long s_ = System.currentTimeMillis();
    // The inherited load runs before the debug line, so the log reflects adSourceId after the base
    // load has run.
    super.doLoad();
    Logger.debug(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adSourceId);
    String logName = StringDecoder.decode(new byte[]{},new byte[]{}) + adSourceId + StringDecoder.decode(new byte[]{},new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{},new byte[]{});
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905315L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

}
