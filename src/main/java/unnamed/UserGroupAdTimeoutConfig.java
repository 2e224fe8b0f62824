/*
 * Keeps one ad timeout interval in milliseconds, picked from a JSON list of ad configs by matching
 * their user groups with CodeChecker. updateConfig parses new JSON into memory, then writes the
 * raw text to an MMKV store on a pool thread. getIntervalMs reparses that stored text while no
 * interval is known, and returns 12000 ms if none is found. A separate integer setting is cached
 * in memory after its first read.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class UserGroupAdTimeoutConfig {
  private static final String configKeyFallback = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String configCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String intervalKey = StringDecoder.decode(new byte[]{},
      new byte[]{});
  public final String label = StringDecoder.decode(new byte[]{},
      new byte[]{});
  private static final int DEFAULT_INTERVAL_MS = 12000;

  /**
   * The single instance is built the first time this holder class is touched, once, under the
   * JVM's class initialization lock.
   */
  public static final class InstanceHolder {
    private static final UserGroupAdTimeoutConfig instance = new UserGroupAdTimeoutConfig();

    private InstanceHolder() {}

    public static UserGroupAdTimeoutConfig getInstance() {
      return instance;
    }
  }

  public static UserGroupAdTimeoutConfig getInstance() {
    return InstanceHolder.getInstance();
  }

  private final MMKV kvStore;
  /**
   * -1 means no matching config has been parsed yet.
   */
  private int parsedIntervalMs = -1;
  // null until first read from storage
  private Integer storedInterval;

  private UserGroupAdTimeoutConfig() {
    kvStore = StorageProvider.getDefaultStore().getMmkvWithId(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  private void saveConfigJson(String json) {
    try {
      kvStore.encode(configCacheKey, json);
    } catch (Exception ignored) {
    }
  }

  public int getStoredInterval() {
    if (storedInterval == null) {
      // The store is read only once; -1 comes back when the key was never written.
      storedInterval = kvStore.decodeInt(intervalKey, -1);
    }
    return storedInterval;
  }

  public void setStoredInterval(int value) {
    this.storedInterval = value;
    kvStore.encode(intervalKey, value);
  }

  public void updateConfig(String json) {
    if (TextUtils.isEmpty(json)) {
      return;
    }

    try {
      List<PrimarySecondaryAdLoader.AdConfig> configs = JSON.parseArray(json, PrimarySecondaryAdLoader.AdConfig.class);
      if (configs != null) {
        parseConfigs(configs);
      }
    } catch (Exception ignored) {
    }

    // The raw text is stored even when parsing threw. An update with no matching group keeps the
    // previous interval.
    HandlerUtil.executeInPool(() -> saveConfigJson(json));
  }

  private void parseConfigs(List<PrimarySecondaryAdLoader.AdConfig> configs) {
    for (PrimarySecondaryAdLoader.AdConfig config : configs) {
      String[] userGroups = config.getUserGroups();
      for (String group : userGroups) {
        // The break only leaves the group loop, so later configs are still checked and the last
        // matching one wins; a timeoutSeconds of 15 gives 15000.
        if (CodeChecker.containsCurrentDigit(group)) {
          parsedIntervalMs = config.timeoutSeconds * 1000;
          break;
        }
      }
    }
  }

  public int getIntervalMs() {
    if (parsedIntervalMs == -1) {
      String savedJson = kvStore.decodeString(configCacheKey, "");

      if (!TextUtils.isEmpty(savedJson)) {
        try {
          List<PrimarySecondaryAdLoader.AdConfig> configs = JSON.parseArray(savedJson, PrimarySecondaryAdLoader.AdConfig.class);
          if (configs != null) {
            parseConfigs(configs);
          }
        } catch (Exception ignored) {
        }
      }
    }

    if (parsedIntervalMs == -1) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return DEFAULT_INTERVAL_MS;
    }

    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + parsedIntervalMs + StringDecoder.decode(new byte[]{}, new byte[]{});

    return parsedIntervalMs;
  }
}
