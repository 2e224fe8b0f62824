/*
 * Forwards WeChat login callbacks to whichever listener was last given to setDelegate. Each
 * callback checks for a missing delegate first, so calls that arrive before a delegate is set, or
 * after it is set to null, are dropped.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 将回调转发给已设置的delegate
 */
public class AuthCallbackProxy implements WeChatLoginListener {

  /**
   * This is the only listener that receives the results. setDelegate replaces it, so only the most
   * recent one is called.
   */
  private WeChatLoginListener delegate;

  public void setDelegate(WeChatLoginListener callback) {
    long startTime = System.currentTimeMillis();
    delegate = callback;
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904719L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
  }

  @Override public void onResult(WeChatLoginResult profile) {
    long startTime = System.currentTimeMillis();
    // The null check lets onResult arrive safely before any delegate has been registered.
    if (delegate != null) {
      delegate.onResult(profile);
    }
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904719L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
  }

  @Override public void onUserInfo(UserInfo userInfo) {
    long startTime = System.currentTimeMillis();
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904719L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
  }

  @Override public void onResp(BaseResp resp) {
    long startTime = System.currentTimeMillis();
    // The raw SDK response is passed through unchanged, in the same way as onResult.
    if (delegate != null) {
      delegate.onResp(resp);
    }
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904720L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
  }
}
