/*
 * Maps scene-type strings to AdVersion values and builds TargetInfo records holding a target code
 * and name for them. The static block fills versionMap once at class load. loadInfo checks that
 * map, then serves from infoCache or copies code and name from AdSourceRegistry's cached
 * AdInfoSource and stores the result. infoForVersion instead reads both values straight from the
 * AdVersion and never caches, while preloadAll runs every registered key through loadInfo.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {

  public static final String SOURCE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String SOURCE_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Filled by the static block below; its keys decide which scene types the three lookup methods
   * recognise.
   */
  public static final Map<String, AdVersion> versionMap = new HashMap<>();
  /**
   * Holds, per scene type, the TargetInfo that loadInfo built from an AdInfoSource; this class
   * adds entries but never removes them.
   */
  public static final Map<String, TargetInfo> infoCache = new HashMap<>();

  static {
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
    versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
  }

  /**
   * Returns null both for a scene type absent from versionMap and when AdSourceRegistry has no
   * cached source for it; only a successful build is cached, so a missing source is looked up
   * again on every later call.
   */
  public static TargetInfo loadInfo(String sceneType) {
    long startTime = System.currentTimeMillis();
    if (versionMap.get(sceneType) == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1706686905304L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    // A cache hit returns the same TargetInfo instance each time, so a caller that edits its
    // public fields changes what later callers see.
    if (infoCache.containsKey(sceneType)) {
      TargetInfo result = infoCache.get(sceneType);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1706686905304L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    AdInfoSource cachedSource = AdSourceRegistry.getCachedSource(sceneType);
    if (cachedSource == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1706686905304L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    // Copies the two fields rather than keeping the source, so later reassignments of the
    // AdInfoSource's fields do not reach this cached TargetInfo.
    TargetInfo newInfo = new TargetInfo();
    newInfo.targetCode = cachedSource.targetCode;
    newInfo.targetName = cachedSource.targetName;
    infoCache.put(sceneType, newInfo);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905304L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return newInfo;
  }

  /**
   * Plain mutable holder read through the getters; fields that are never assigned stay at the Java
   * defaults, 0 and null.
   */
  public static final class TargetInfo {

    public String targetName;
    public int targetCode;

    public String getTargetName() {
      long startTime = System.currentTimeMillis();
      String result = targetName;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1706686905304L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public int getTargetCode() {
      long startTime = System.currentTimeMillis();
      int result = targetCode;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1706686905304L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }
  }

  /**
   * The return values are discarded because the loop only fills infoCache; keys without a cached
   * AdInfoSource are skipped silently and stay uncached.
   */
  public static void preloadAll() {
    long startTime = System.currentTimeMillis();
    for (String key : versionMap.keySet()) {
      loadInfo(key);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905304L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Never returns null: an unknown scene type yields a fresh TargetInfo with code 0 and name null,
   * and a known one gets both values from its AdVersion; nothing is put into infoCache.
   */
  @NonNull
  public static TargetInfo infoForVersion(String sceneType) {
    long startTime = System.currentTimeMillis();
    TargetInfo info = new TargetInfo();
    AdVersion version = versionMap.get(sceneType);
    if (version == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1706686905304L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return info;
    }
    info.targetCode = version.getTargetCode();
    info.targetName = version.getTargetName();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905304L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return info;
  }

}
