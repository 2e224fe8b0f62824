package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class LoggingAdLoader extends PlatformAdLoader {

  public LoggingAdLoader(Context context, AdInfo2 adInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdCallback callback, String requestSource) {
    super(context, adInfo, positionConfig, adListener, callback, requestSource);
  }

  @Override
  public void logPosition(String tag) {
    long s_ = System.currentTimeMillis();
    String platform = TextUtils.isEmpty(adSourceId) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(adSourceId) ? super.adPlatform : adSourceId;
    String logMsg = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{},new byte[]{}), LoggingAdLoader.class.getSimpleName(), adTypeStr, positionId, platform);
    Logger.error(logTag, logMsg);
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905315L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  @Override
  public void reportStart() {
    long s_ = System.currentTimeMillis();
    super.reportStart();
    Logger.debug(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adSourceId);
    String logName = StringDecoder.decode(new byte[]{},new byte[]{}) + adSourceId + StringDecoder.decode(new byte[]{},new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{},new byte[]{});
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905315L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

}
