package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DetailRecord {
   public static final int TYPE_BANNER = 1;
   public static final int TYPE_NATIVE = 4;
   public static final int STATUS_LOADING = 1;
   public static final int STATUS_LOADED = 2;
   public static final int STATUS_SHOWN = 3;
   public static final int TYPE_REWARD = 3;
   public static final int STATUS_IDLE = 0;
   public static final int TYPE_INTERSTITIAL = 2;
   public static final int SOURCE_SERVER = 2;
   public static final int ORIENTATION_LANDSCAPE = 2;
   public static final int ORIENTATION_PORTRAIT = 1;
   public static final int STATUS_CLOSED = 4;
   public static final int SOURCE_DEFAULT = 0;
   public static final int POSITION_NONE = -1;
   public static final int SOURCE_CACHE = 4;
   public static final String DEFAULT_CODE_A = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String DEFAULT_CODE_B = StringDecoder.decode(new byte[]{},
           new byte[]{});
   public static final String DEFAULT_CODE_C = StringDecoder.decode(new byte[]{},
           new byte[]{});
   public static final String DEFAULT_CODE_D = StringDecoder.decode(new byte[]{},
           new byte[]{});
   private String adCode;
   private String adName;
   private int adType;
   private String appVersion;
   private Long expireTime;
   private int showCount;
   private String placementId;
   private String sourceId;
   private List<String> impressionUrls;
   private Double ecpm;
   private String channel;
   private int loadCount;
   private JSONObject extraJson;
   private String requestId;
   private long loadTime;
   private int priority;
   private String title;
   private String description;
   private String iconUrl;
   private String imageUrl;
   private Boolean clickable;
   private String landingUrl;
   private int width;
   private String packageName;
   private String versionName;
   private String deepLink;
   private String buttonText;
   private String videoUrl;
   private String brandName;
   private List<String> clickUrls;
   private long showTime;
   private String adSource;
   private String slotId;
   private String slotName;
   private String strategyId;
   private boolean preload;
   private String groupId;
   private Boolean autoPlay;
   private String appName;
   private String sdkVersion;
   private int height;
   private boolean loaded;
   private String reportUrl;
   private int retryCount;
   private long cacheTime;
   private String bidId;
   private String currency;
   private String errorMessage;
   private String placementName;
   private boolean showing;
   private long requestTime;
   private int errorCode;
   private String traceId;
   private double price;
   private String templateId;
   private long clickTime;
   private String source;
   private String category;
   private String tag;
   private int status;
   private String sceneId;
   private boolean clicked;
   private String adUnitId;
   private String creativeId;
   private String materialId;
   private int interval;
   private String userId;
   private int timeout;
   private Boolean muted;
   private String extraInfo;
   private long closeTime;
   private int orientation;
   private int maxCount;
   private long duration;
   private boolean expired;
   private String logoUrl;
   private String subtitle;
   private String mediaType;
   @Deprecated
   private String legacyId;
   private String actionType;
   private double bidFloor;
   private String abTestId;
   private long lastShowTime = -1L;
   private double minPrice = -1.0;
   private double maxPrice = -1.0;
   private double floorPrice = -1.0;
   private double biddingPrice = -1.0;
   private int showIndex = 0;
   private int position = -1;
   private boolean switchOn = AdConfigManager2.isSwitchOn();

   // Every exit prints the elapsed time when it passes a threshold that is practically never reached.
   @Override
   public boolean equals(Object o) {
      long startTimeA = System.currentTimeMillis();
      if (o == this) {
         long diff = System.currentTimeMillis() - startTimeA;
         if (diff > 1706686905351L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return true;
      } else if (!(o instanceof AdPositionConfig)) {
         long diff = System.currentTimeMillis() - startTimeA;
         if (diff > 1706686905351L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         AdPositionConfig other = (AdPositionConfig)o;
         if (!other.isInstance(this)) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (!super.equals(o)) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getAttempts() != other.getAttempts()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getStartTime2() != other.getStartTime2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getTimestampValue() != other.getTimestampValue()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getNameCode() != other.getNameCode()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCount2() != other.getCount2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getAttempts2() != other.getAttempts2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCount2() != other.getRetryCount2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio4(), other.getRatio4()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getStartTime() != other.getStartTime()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCreationTime() != other.getCreationTime()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getDuration() != other.getDuration()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getByteCount() != other.getByteCount()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSize2() != other.getSize2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getStartUptime() != other.getStartUptime()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRate(), other.getRate()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getAdPosWeight(), other.getAdPosWeight()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSizeLimit() != other.getSizeLimit()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getIndex2() != other.getIndex2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCount3() != other.getCount3()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCountValue() != other.getRetryCountValue()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRate2(), other.getRate2()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCounter() != other.getCounter()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getMaxCount() != other.getMaxCount()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isValid() != other.isValid()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive3() != other.isActive3()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive2() != other.isActive2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSlot() != other.getSlot()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getIndex() != other.getIndex()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCount() != other.getRetryCount()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isEnabled() != other.isEnabled()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getColumnCount() != other.getColumnCount()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isVerified() != other.isVerified()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive() != other.isActive()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isDirty() != other.isDirty()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSize() != other.getSize()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (Double.compare(this.getRatio3(), other.getRatio3()) != 0) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getShowFlag() != other.getShowFlag()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority() != other.getPriority()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSourceLabel() != other.getSourceLabel()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905351L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRank() != other.getRank()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905352L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority2() != other.getPriority2()) {
            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905352L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            Long this$timestamp = this.getTimestamp();
            Long other$timestamp = other.getTimestamp();
            if (this$timestamp == null) {
               if (other$timestamp != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$timestamp.equals(other$timestamp)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Double this$score = this.getScore();
            Double other$score = other.getScore();
            if (this$score == null) {
               if (other$score != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$score.equals(other$score)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Boolean this$enabled3 = this.getEnabled3();
            Boolean other$enabled3 = other.getEnabled3();
            if (this$enabled3 == null) {
               if (other$enabled3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$enabled3.equals(other$enabled3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Boolean this$enabled2 = this.getEnabled2();
            Boolean other$enabled2 = other.getEnabled2();
            if (this$enabled2 == null) {
               if (other$enabled2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$enabled2.equals(other$enabled2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Boolean this$enabled = this.getEnabled();
            Boolean other$enabled = other.getEnabled();
            if (this$enabled == null) {
               if (other$enabled != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$enabled.equals(other$enabled)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Double this$latitude = this.getLongitude();
            Double other$latitude = other.getLongitude();
            if (this$latitude == null) {
               if (other$latitude != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$latitude.equals(other$latitude)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Boolean this$cacheFlag = this.getMinScore();
            Boolean other$cacheFlag = other.getMinScore();
            if (this$cacheFlag == null) {
               if (other$cacheFlag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$cacheFlag.equals(other$cacheFlag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$adPosId = this.getSummary2();
            String other$adPosId = other.getSummary2();
            if (this$adPosId == null) {
               if (other$adPosId != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adPosId.equals(other$adPosId)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$slotId = this.getHost();
            String other$slotId = other.getHost();
            if (this$slotId == null) {
               if (other$slotId != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$slotId.equals(other$slotId)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$adSourceCode = this.getMessage();
            String other$adSourceCode = other.getMessage();
            if (this$adSourceCode == null) {
               if (other$adSourceCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adSourceCode.equals(other$adSourceCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$openHandlerName = this.getDigest();
            String other$openHandlerName = other.getDigest();
            if (this$openHandlerName == null) {
               if (other$openHandlerName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$openHandlerName.equals(other$openHandlerName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$barcodeText = this.getPageUrl();
            String other$barcodeText = other.getPageUrl();
            if (this$barcodeText == null) {
               if (other$barcodeText != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$barcodeText.equals(other$barcodeText)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$nickname = this.getSummary3();
            String other$nickname = other.getSummary3();
            if (this$nickname == null) {
               if (other$nickname != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$nickname.equals(other$nickname)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$tag = this.getDeviceId();
            String other$tag = other.getDeviceId();
            if (this$tag == null) {
               if (other$tag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$tag.equals(other$tag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$title = this.getOrigin();
            String other$title = other.getOrigin();
            if (this$title == null) {
               if (other$title != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$title.equals(other$title)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$adTypeName = this.getAuthor();
            String other$adTypeName = other.getAuthor();
            if (this$adTypeName == null) {
               if (other$adTypeName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adTypeName.equals(other$adTypeName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$groupTag = this.getSourceName();
            String other$groupTag = other.getSourceName();
            if (this$groupTag == null) {
               if (other$groupTag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$groupTag.equals(other$groupTag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$city = this.getPath2();
            String other$city = other.getPath2();
            if (this$city == null) {
               if (other$city != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$city.equals(other$city)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$zone = this.getUserName();
            String other$zone = other.getUserName();
            if (this$zone == null) {
               if (other$zone != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$zone.equals(other$zone)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$regionCode = this.getName2();
            String other$regionCode = other.getName2();
            if (this$regionCode == null) {
               if (other$regionCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionCode.equals(other$regionCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$regionName2 = this.getSourceCache();
            String other$regionName2 = other.getSourceCache();
            if (this$regionName2 == null) {
               if (other$regionName2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionName2.equals(other$regionName2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$cityCode = this.getEmail();
            String other$cityCode = other.getEmail();
            if (this$cityCode == null) {
               if (other$cityCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$cityCode.equals(other$cityCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$category = this.getTitle4();
            String other$category = other.getTitle4();
            if (this$category == null) {
               if (other$category != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$category.equals(other$category)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$encodingName = this.getTitle2();
            String other$encodingName = other.getTitle2();
            if (this$encodingName == null) {
               if (other$encodingName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$encodingName.equals(other$encodingName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$regionName = this.getCacheKey();
            String other$regionName = other.getCacheKey();
            if (this$regionName == null) {
               if (other$regionName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionName.equals(other$regionName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$categoryName3 = this.getToken();
            String other$categoryName3 = other.getToken();
            if (this$categoryName3 == null) {
               if (other$categoryName3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$categoryName3.equals(other$categoryName3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$regionCode2 = this.getLabel5();
            String other$regionCode2 = other.getLabel5();
            if (this$regionCode2 == null) {
               if (other$regionCode2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionCode2.equals(other$regionCode2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$subtitle2 = this.getSessionToken();
            String other$subtitle2 = other.getSessionToken();
            if (this$subtitle2 == null) {
               if (other$subtitle2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$subtitle2.equals(other$subtitle2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$region2 = this.getModeOne();
            String other$region2 = other.getModeOne();
            if (this$region2 == null) {
               if (other$region2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$region2.equals(other$region2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$neighborhood = this.getLabel4();
            String other$neighborhood = other.getLabel4();
            if (this$neighborhood == null) {
               if (other$neighborhood != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$neighborhood.equals(other$neighborhood)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$district = this.getDisplayName();
            String other$district = other.getDisplayName();
            if (this$district == null) {
               if (other$district != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$district.equals(other$district)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$regionCode3 = this.getLabel2();
            String other$regionCode3 = other.getLabel2();
            if (this$regionCode3 == null) {
               if (other$regionCode3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$regionCode3.equals(other$regionCode3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$adPositionName = this.getUrl2();
            String other$adPositionName = other.getUrl2();
            if (this$adPositionName == null) {
               if (other$adPositionName != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adPositionName.equals(other$adPositionName)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$category2 = this.getRegion();
            String other$category2 = other.getRegion();
            if (this$category2 == null) {
               if (other$category2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$category2.equals(other$category2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$description3 = this.getLabel3();
            String other$description3 = other.getLabel3();
            if (this$description3 == null) {
               if (other$description3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$description3.equals(other$description3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$iconPath = this.getDescription3();
            String other$iconPath = other.getDescription3();
            if (this$iconPath == null) {
               if (other$iconPath != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$iconPath.equals(other$iconPath)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$countryFlag = this.getUrl4();
            String other$countryFlag = other.getUrl4();
            if (this$countryFlag == null) {
               if (other$countryFlag != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$countryFlag.equals(other$countryFlag)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$digest = this.getRegion2();
            String other$digest = other.getRegion2();
            if (this$digest == null) {
               if (other$digest != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$digest.equals(other$digest)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$description = this.getTitle5();
            String other$description = other.getTitle5();
            if (this$description == null) {
               if (other$description != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$description.equals(other$description)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$crowdId = this.getDescription2();
            String other$crowdId = other.getDescription2();
            if (this$crowdId == null) {
               if (other$crowdId != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$crowdId.equals(other$crowdId)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$headline2 = this.getKey();
            String other$headline2 = other.getKey();
            if (this$headline2 == null) {
               if (other$headline2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$headline2.equals(other$headline2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$subtitle = this.getNickname();
            String other$subtitle = other.getNickname();
            if (this$subtitle == null) {
               if (other$subtitle != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$subtitle.equals(other$subtitle)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$countryCode = this.getCode2();
            String other$countryCode = other.getCode2();
            if (this$countryCode == null) {
               if (other$countryCode != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$countryCode.equals(other$countryCode)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$count = this.getSummary4();
            String other$count = other.getSummary4();
            if (this$count == null) {
               if (other$count != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$count.equals(other$count)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$note = this.getLegacyName();
            String other$note = other.getLegacyName();
            if (this$note == null) {
               if (other$note != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$note.equals(other$note)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$highlights = this.getComment();
            String other$highlights = other.getComment();
            if (this$highlights == null) {
               if (other$highlights != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$highlights.equals(other$highlights)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$subtitleText = this.getSubtitle();
            String other$subtitleText = other.getSubtitle();
            if (this$subtitleText == null) {
               if (other$subtitleText != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$subtitleText.equals(other$subtitleText)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            JSONObject this$footerText = this.getPayload();
            JSONObject other$footerText = other.getPayload();
            if (this$footerText == null) {
               if (other$footerText != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$footerText.equals(other$footerText)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$footerUrl = this.getSubtitle2();
            String other$footerUrl = other.getSubtitle2();
            if (this$footerUrl == null) {
               if (other$footerUrl != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$footerUrl.equals(other$footerUrl)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$headerText2 = this.getUrl3();
            String other$headerText2 = other.getUrl3();
            if (this$headerText2 == null) {
               if (other$headerText2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$headerText2.equals(other$headerText2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$region3 = this.getRegionCode();
            String other$region3 = other.getRegionCode();
            if (this$region3 == null) {
               if (other$region3 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$region3.equals(other$region3)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$categoryName2 = this.getKey2();
            String other$categoryName2 = other.getKey2();
            if (this$categoryName2 == null) {
               if (other$categoryName2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$categoryName2.equals(other$categoryName2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            List<String> this$adTypeName2 = this.getTags();
            List<String> other$adTypeName2 = other.getTags();
            if (this$adTypeName2 == null) {
               if (other$adTypeName2 != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$adTypeName2.equals(other$adTypeName2)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            List<String> this$item = this.getItems();
            List<String> other$item = other.getItems();
            if (this$item == null) {
               if (other$item != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$item.equals(other$item)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$itemSize = this.getName();
            String other$itemSize = other.getName();
            if (this$itemSize == null) {
               if (other$itemSize != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$itemSize.equals(other$itemSize)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$price = this.getSerializedParams();
            String other$price = other.getSerializedParams();
            if (this$price == null) {
               if (other$price != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$price.equals(other$price)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$promotionalPrice = this.getCategory();
            String other$promotionalPrice = other.getCategory();
            if (this$promotionalPrice == null) {
               if (other$promotionalPrice != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$promotionalPrice.equals(other$promotionalPrice)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$promotionPrice = this.getPredictTagValue();
            String other$promotionPrice = other.getPredictTagValue();
            if (this$promotionPrice == null) {
               if (other$promotionPrice != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$promotionPrice.equals(other$promotionPrice)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$intent = this.getPath();
            String other$intent = other.getPath();
            if (this$intent == null) {
               if (other$intent != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$intent.equals(other$intent)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$originalPrice = this.getLocale();
            String other$originalPrice = other.getLocale();
            if (this$originalPrice == null) {
               if (other$originalPrice != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$originalPrice.equals(other$originalPrice)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$stock = this.getSource();
            String other$stock = other.getSource();
            if (this$stock == null) {
               if (other$stock != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$stock.equals(other$stock)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$type = this.getTitle3();
            String other$type = other.getTitle3();
            if (this$type == null) {
               if (other$type != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$type.equals(other$type)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$status = this.getRequestTag();
            String other$status = other.getRequestTag();
            if (this$status == null) {
               if (other$status != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$status.equals(other$status)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String this$brand = this.getCategory2();
            String other$brand = other.getCategory2();
            if (this$brand == null) {
               if (other$brand != null) {
                  long diff = System.currentTimeMillis() - startTimeA;
                  if (diff > 1706686905352L) {
                     System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!this$brand.equals(other$brand)) {
               long diff = System.currentTimeMillis() - startTimeA;
               if (diff > 1706686905352L) {
                  System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            long diff = System.currentTimeMillis() - startTimeA;
            if (diff > 1706686905352L) {
               System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
         }
      }
   }

}
