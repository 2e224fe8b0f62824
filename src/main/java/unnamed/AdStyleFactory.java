/*
 * Chooses and builds an ad view for a numeric style id, using two separate families of ids. The
 * AdStyleView family is createAdStyle calling buildStyleOrDefault, and the BannerView family is
 * createStyle calling buildStyle. Both builders first run the shared isAdDataEmpty check when
 * asked to, and return a fixed fallback view if the data has neither image URLs nor a ready ad
 * view. Otherwise a switch on the id builds a new view from the given Context and parent
 * ViewGroup, and any id not listed gets a default class. Every method also measures its own
 * wall-clock time and may print it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * 广告样式创建工厂
 */
public class AdStyleFactory {
    
    /**
     * 创建初始广告样式视图
     * @param adStyleId 广告样式ID
     * @param context Android上下文
     * @param viewGroup 父视图容器
     * @param adData 广告数据对象
     * @return 广告样式视图
     */
    public static AdStyleView createAdStyle(int adStyleId, Context context, ViewGroup viewGroup, BaseNativeAd<?> adData) {
        // Delegates with checkEmpty set to true, so non-null data that is empty gets the fallback
        // view before the style id is even looked at. The timing around the call does not affect
        // the returned view.
        long startTime = System.currentTimeMillis();
        AdStyleView result = buildStyleOrDefault(adStyleId, context, viewGroup, adData, true);
        long endTime = System.currentTimeMillis();
        // The elapsed milliseconds are printed, with a decoded suffix, only when they exceed this
        // fixed threshold. Whether or not the print happens, the same object is returned, and
        // every later timing block in this class follows the same rule.
        if (endTime - startTime > 1706686905474L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }

    /**
     * 构建广告样式或默认样式
     * @param adStyleId 广告样式ID
     * @param context Android上下文
     * @param viewGroup 父视图容器
     * @param adData 广告数据对象
     * @param checkEmpty 是否检查广告数据为空
     * @return 广告样式视图
     */
    public static AdStyleView buildStyleOrDefault(int adStyleId, Context context, ViewGroup viewGroup, BaseNativeAd<?> adData, boolean checkEmpty) {
        // startTime is taken once on entry, and each return path below computes its own end time
        // against it. The timing therefore covers the emptiness check plus the constructor call of
        // whichever branch is taken.
        long startTime = System.currentTimeMillis();
        
        // With checkEmpty false the emptiness fallback is skipped entirely, and the id alone
        // chooses the view. The one exception is id 4, which still reads adData to count its image
        // URLs.
        if (checkEmpty) {
            // The null test runs first and short-circuits, so isAdDataEmpty, whose parameter is
            // @NonNull, never receives null. Null data is not treated as empty and goes on to the
            // switch; for example, null data with id 1 still yields NativeAdStyle1View.
            if (adData != null && isAdDataEmpty(adData)) {
                // Empty data gets NativeBannerViewHolder whatever adStyleId was requested, which
                // is the same class that id 15 maps to below.
                NativeBannerViewHolder result = new NativeBannerViewHolder(context, viewGroup);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706686905474L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return result;
            }
        }
        
        // Each case builds a fresh view, times it and returns at once, so no case ever falls
        // through to the next one. Ids not listed here, such as 2, 5, 12 or the ids that only the
        // BannerView family uses, end up at the default branch.
        switch (adStyleId) {
            case 1:
                // Most cases pass only the context and parent to the view constructor; ids 21 to
                // 24 are the only ones that also pass an int.
                NativeAdStyle1View style1 = new NativeAdStyle1View(context, viewGroup);
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706686905474L) {
                    System.out.println(endTime1 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style1;

            // NativeAd2Holder serves id 3 directly, and it also serves id 4 when the data cannot
            // supply more than one image.
            case 3:
                NativeAd2Holder style3 = new NativeAd2Holder(context, viewGroup);
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1706686905474L) {
                    System.out.println(endTime3 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style3;

            case 4:
                // Id 4 needs at least two image URLs for its own layout. Null data, a null URL
                // list, or a list of size 0 or 1 all fall back to NativeAd2Holder; for example,
                // one URL gives size 1, which is at most 1, so the result is NativeAd2Holder. The
                // null checks come first so that getImageUrls().size() is never called on null.
                if (adData == null || adData.getImageUrls() == null || adData.getImageUrls().size() <= 1) {
                    NativeAd2Holder style4b = new NativeAd2Holder(context, viewGroup);
                    long endTime4b = System.currentTimeMillis();
                    if (endTime4b - startTime > 1706686905474L) {
                        System.out.println(endTime4b - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                    }
                    return style4b;
                } else {
                    // This branch is reached only when adData is non-null and getImageUrls() has
                    // two or more entries, for example a list of three URLs.
                    NativeAdStyle4View style4 = new NativeAdStyle4View(context, viewGroup);
                    long endTime4 = System.currentTimeMillis();
                    if (endTime4 - startTime > 1706686905474L) {
                        System.out.println(endTime4 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                    }
                    return style4;
                }

            case 10:
                // Id 10 maps to NativeAdBannerView; the ids in this switch are not contiguous, and
                // unlisted values between them use the default.
                NativeAdBannerView style10b = new NativeAdBannerView(context, viewGroup);
                long endTime10b = System.currentTimeMillis();
                if (endTime10b - startTime > 1706686905474L) {
                    System.out.println(endTime10b - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style10b;

            case 11:
                NativeAdStyle6View style11 = new NativeAdStyle6View(context, viewGroup);
                long endTime11 = System.currentTimeMillis();
                if (endTime11 - startTime > 1706686905474L) {
                    System.out.println(endTime11 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style11;

            case 13:
                NativeAdStyle7View style13 = new NativeAdStyle7View(context, viewGroup);
                long endTime13 = System.currentTimeMillis();
                if (endTime13 - startTime > 1706686905474L) {
                    System.out.println(endTime13 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style13;

            case 15:
                // Id 15 returns the same class as the empty-data fallback. A caller asking for 15
                // therefore gets the same type of view whether or not the data is empty.
                NativeBannerViewHolder style15 = new NativeBannerViewHolder(context, viewGroup);
                long endTime15 = System.currentTimeMillis();
                if (endTime15 - startTime > 1706686905474L) {
                    System.out.println(endTime15 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style15;

            case 14:
                // Case 14 is listed after case 15 in the source, but a switch matches by label
                // value, so the order of the cases does not change which view is returned.
                BannerAdViewHolder style14 = new BannerAdViewHolder(context, viewGroup);
                long endTime14 = System.currentTimeMillis();
                if (endTime14 - startTime > 1706686905474L) {
                    System.out.println(endTime14 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style14;

            case 21:
                // Ids 21 and 22 share MarqueeBannerAdView and differ only in the int passed as the
                // third argument: 3 for id 21 and 2 for id 22.
                MarqueeBannerAdView style21 = new MarqueeBannerAdView(context, viewGroup, 3);
                long endTime21 = System.currentTimeMillis();
                if (endTime21 - startTime > 1706686905474L) {
                    System.out.println(endTime21 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style21;
                
            case 22:
                MarqueeBannerAdView style22 = new MarqueeBannerAdView(context, viewGroup, 2);
                long endTime22 = System.currentTimeMillis();
                if (endTime22 - startTime > 1706686905474L) {
                    System.out.println(endTime22 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style22;
                
            case 23:
                // Ids 23 and 24 share StyledNativeAdView with third arguments 2 and 3. This is the
                // reverse of the pairing used for ids 21 and 22, so each id must be kept with its
                // own number when editing.
                StyledNativeAdView style23 = new StyledNativeAdView(context, viewGroup, 2);
                long endTime23 = System.currentTimeMillis();
                if (endTime23 - startTime > 1706686905474L) {
                    System.out.println(endTime23 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style23;
                
            case 24:
                StyledNativeAdView style24 = new StyledNativeAdView(context, viewGroup, 3);
                long endTime24 = System.currentTimeMillis();
                if (endTime24 - startTime > 1706686905474L) {
                    System.out.println(endTime24 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style24;
                
            case 34:
                // Ids 34 through 49 form a contiguous run in which each id maps to its own view
                // class. Ids 50 to 54 are not in this switch and get the default view here.
                NativeAdStyle12View style34 = new NativeAdStyle12View(context, viewGroup);
                long endTime34 = System.currentTimeMillis();
                if (endTime34 - startTime > 1706686905474L) {
                    System.out.println(endTime34 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style34;
                
            case 35:
                NativeAdStyle13View style35 = new NativeAdStyle13View(context, viewGroup);
                long endTime35 = System.currentTimeMillis();
                if (endTime35 - startTime > 1706686905474L) {
                    System.out.println(endTime35 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style35;
                
            case 36:
                NewsAdHolder style36 = new NewsAdHolder(context, viewGroup);
                long endTime36 = System.currentTimeMillis();
                if (endTime36 - startTime > 1706686905474L) {
                    System.out.println(endTime36 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style36;
                
            case 37:
                NativeAdStyle15View style37 = new NativeAdStyle15View(context, viewGroup);
                long endTime37 = System.currentTimeMillis();
                if (endTime37 - startTime > 1706686905474L) {
                    System.out.println(endTime37 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style37;
                
            case 38:
                NativeAdStyle16View style38 = new NativeAdStyle16View(context, viewGroup);
                long endTime38 = System.currentTimeMillis();
                if (endTime38 - startTime > 1706686905474L) {
                    System.out.println(endTime38 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style38;
                
            case 39:
                NativeAdStyle17View style39 = new NativeAdStyle17View(context, viewGroup);
                long endTime39 = System.currentTimeMillis();
                if (endTime39 - startTime > 1706686905474L) {
                    System.out.println(endTime39 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style39;
                
            case 40:
                BannerNativeAdView style40 = new BannerNativeAdView(context, viewGroup);
                long endTime40 = System.currentTimeMillis();
                if (endTime40 - startTime > 1706686905474L) {
                    System.out.println(endTime40 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style40;
                
            case 41:
                AdNativeViewHolder style41 = new AdNativeViewHolder(context, viewGroup);
                long endTime41 = System.currentTimeMillis();
                if (endTime41 - startTime > 1706686905474L) {
                    System.out.println(endTime41 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style41;
                
            case 42:
                AdStyle20View style42 = new AdStyle20View(context, viewGroup);
                long endTime42 = System.currentTimeMillis();
                if (endTime42 - startTime > 1706686905474L) {
                    System.out.println(endTime42 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style42;
                
            case 43:
                Style21NativeAdBanner style43 = new Style21NativeAdBanner(context, viewGroup);
                long endTime43 = System.currentTimeMillis();
                if (endTime43 - startTime > 1706686905474L) {
                    System.out.println(endTime43 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style43;
                
            case 44:
                NativeAdStyle22View style44 = new NativeAdStyle22View(context, viewGroup);
                long endTime44 = System.currentTimeMillis();
                if (endTime44 - startTime > 1706686905474L) {
                    System.out.println(endTime44 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style44;
                
            case 45:
                NewsAdView style45 = new NewsAdView(context, viewGroup);
                long endTime45 = System.currentTimeMillis();
                if (endTime45 - startTime > 1706686905474L) {
                    System.out.println(endTime45 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style45;
                
            case 46:
                NativeAdRenderer style46 = new NativeAdRenderer(context, viewGroup);
                long endTime46 = System.currentTimeMillis();
                if (endTime46 - startTime > 1706686905474L) {
                    System.out.println(endTime46 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style46;
                
            case 47:
                NativeAdStyle25View style47 = new NativeAdStyle25View(context, viewGroup);
                long endTime47 = System.currentTimeMillis();
                if (endTime47 - startTime > 1706686905474L) {
                    System.out.println(endTime47 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style47;
                
            case 48:
                NativeAdStyle26Holder style48 = new NativeAdStyle26Holder(context, viewGroup);
                long endTime48 = System.currentTimeMillis();
                if (endTime48 - startTime > 1706686905474L) {
                    System.out.println(endTime48 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style48;
                
            case 49:
                NativeAdStyle27View style49 = new NativeAdStyle27View(context, viewGroup);
                long endTime49 = System.currentTimeMillis();
                if (endTime49 - startTime > 1706686905474L) {
                    System.out.println(endTime49 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style49;
                
            case 55:
                // Id 55 maps to LockerAdView, and id 56 follows with its own class.
                LockerAdView style55 = new LockerAdView(context, viewGroup);
                long endTime55 = System.currentTimeMillis();
                if (endTime55 - startTime > 1706686905474L) {
                    System.out.println(endTime55 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style55;
                
            case 56:
                NativeAdStyle28View style56 = new NativeAdStyle28View(context, viewGroup);
                long endTime56 = System.currentTimeMillis();
                if (endTime56 - startTime > 1706686905474L) {
                    System.out.println(endTime56 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style56;
                
            case 57:
                // Id 57 is the only case whose class comes through an import from another package.
                // All the other view classes have no import, so they resolve within this package.
                NativeAdStyle29 style57 = new NativeAdStyle29(context, viewGroup);
                long endTime57 = System.currentTimeMillis();
                if (endTime57 - startTime > 1706686905474L) {
                    System.out.println(endTime57 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style57;
                
            default:
                // The fallback for every unlisted id, including negative numbers and zero, is
                // NativeAdDefaultView; no id causes an exception or a null return.
                NativeAdDefaultView defaultStyle = new NativeAdDefaultView(context, viewGroup);
                long endTimeDefault = System.currentTimeMillis();
                if (endTimeDefault - startTime > 1706686905474L) {
                    System.out.println(endTimeDefault - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return defaultStyle;
        }
    }

    /**
     * 创建广告样式视图
     * @param adStyleId 广告样式ID
     * @param context Android上下文
     * @param viewGroup 父视图容器
     * @param adData 广告数据对象
     * @return 广告样式视图
     */
    public static BannerView createStyle(int adStyleId, Context context, ViewGroup viewGroup, BaseNativeAd<?> adData) {
        // This is the BannerView counterpart of createAdStyle. It delegates with checkEmpty set to
        // true and returns the builder's view unchanged after the timing check.
        long startTime = System.currentTimeMillis();
        BannerView result = buildStyle(adStyleId, context, viewGroup, adData, true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905474L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }
    
    /**
     * 构建广告样式
     * @param adStyleId 广告样式ID
     * @param context Android上下文
     * @param viewGroup 父视图容器
     * @param adData 广告数据对象
     * @param checkEmpty 是否检查广告数据为空
     * @return 广告样式视图
     */
    public static BannerView buildStyle(int adStyleId, Context context, ViewGroup viewGroup, BaseNativeAd<?> adData, boolean checkEmpty) {
        // This builder follows the same structure as buildStyleOrDefault, but it uses its own id
        // table and its own fallback classes. Ids valid in one family are generally not valid in
        // the other.
        long startTime = System.currentTimeMillis();
        
        if (checkEmpty) {
            // The null test short-circuits here as well, so isAdDataEmpty only ever sees non-null
            // data. Empty data in this family gets InteractionStyle6AdView, the same class as id
            // 16.
            if (adData != null && isAdDataEmpty(adData)) {
                InteractionStyle6AdView style6 = new InteractionStyle6AdView(context, viewGroup);
                long endTime6 = System.currentTimeMillis();
                if (endTime6 - startTime > 1706686905474L) {
                    System.out.println(endTime6 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style6;
            }
        }
        
        // The ids recognised here are 6 to 9, 16 to 20, 25, 26, 33 and 50. For example,
        // createStyle(1, ...) matches no case and returns NativeInteractionAdView, while
        // createAdStyle(1, ...) returns NativeAdStyle1View.
        switch (adStyleId) {
            case 6:
                // Id 6 maps to NativeInteractionViewHolder, while the similarly named
                // NativeInteractionHolder is used for id 33. The two should not be swapped when
                // editing.
                NativeInteractionViewHolder interaction6 = new NativeInteractionViewHolder(context, viewGroup);
                long endTimeInt6 = System.currentTimeMillis();
                if (endTimeInt6 - startTime > 1706686905474L) {
                    System.out.println(endTimeInt6 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return interaction6;

            case 7:
                // Id 7 maps to BaiduNativeAdView, and like the other cases it receives only the
                // context and parent, not the ad data.
                BaiduNativeAdView baiduAd7 = new BaiduNativeAdView(context, viewGroup);
                long endTimeBaidu7 = System.currentTimeMillis();
                if (endTimeBaidu7 - startTime > 1706686905474L) {
                    System.out.println(endTimeBaidu7 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return baiduAd7;

            case 8:
                // Ids 8 and 9 map to InteractionStyle4AdView and InteractionStyle5AdView. The
                // numbers in these class names are not the same as the case ids.
                InteractionStyle4AdView adHolder8 = new InteractionStyle4AdView(context, viewGroup);
                long endTimeAd8 = System.currentTimeMillis();
                if (endTimeAd8 - startTime > 1706686905474L) {
                    System.out.println(endTimeAd8 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return adHolder8;

            case 9:
                InteractionStyle5AdView interactionStyle9 = new InteractionStyle5AdView(context, viewGroup);
                long endTimeIntStyle9 = System.currentTimeMillis();
                if (endTimeIntStyle9 - startTime > 1706686905474L) {
                    System.out.println(endTimeIntStyle9 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return interactionStyle9;
                
            case 16:
                // The local variable names in cases 16 to 20 do not match their ids, so the case
                // labels are what decide the mapping. Id 16 uses the same class as the empty-data
                // fallback.
                InteractionStyle6AdView style10 = new InteractionStyle6AdView(context, viewGroup);
                long endTime10 = System.currentTimeMillis();
                if (endTime10 - startTime > 1706686905474L) {
                    System.out.println(endTime10 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style10;

            case 17:
                InteractionStyle7AdView style11 = new InteractionStyle7AdView(context, viewGroup);
                long endTime11 = System.currentTimeMillis();
                if (endTime11 - startTime > 1706686905474L) {
                    System.out.println(endTime11 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style11;

            case 18:
                // Id 18 maps to InteractionStyleView, the one class in this group with no number
                // in its name.
                InteractionStyleView style12 = new InteractionStyleView(context, viewGroup);
                long endTime12 = System.currentTimeMillis();
                if (endTime12 - startTime > 1706686905474L) {
                    System.out.println(endTime12 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style12;

            case 19:
                InteractionStyle9AdView style13 = new InteractionStyle9AdView(context, viewGroup);
                long endTime13 = System.currentTimeMillis();
                if (endTime13 - startTime > 1706686905474L) {
                    System.out.println(endTime13 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style13;

            case 20:
                NativeInteractionView style14 = new NativeInteractionView(context, viewGroup);
                long endTime14 = System.currentTimeMillis();
                if (endTime14 - startTime > 1706686905474L) {
                    System.out.println(endTime14 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return style14;

            case 25:
                // Ids 25 and 26 map to InteractionStyle11AdView and InteractionStyle12AdView
                // respectively.
                InteractionStyle11AdView interactionAd2 = new InteractionStyle11AdView(context, viewGroup);
                long endTime25 = System.currentTimeMillis();
                if (endTime25 - startTime > 1706686905474L) {
                    System.out.println(endTime25 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return interactionAd2;

            case 26:
                InteractionStyle12AdView interactionAd = new InteractionStyle12AdView(context, viewGroup);
                long endTime26 = System.currentTimeMillis();
                if (endTime26 - startTime > 1706686905474L) {
                    System.out.println(endTime26 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return interactionAd;
                
            case 33:
                NativeInteractionHolder interactionHolder = new NativeInteractionHolder(context, viewGroup);
                long endTime33 = System.currentTimeMillis();
                if (endTime33 - startTime > 1706686905474L) {
                    System.out.println(endTime33 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return interactionHolder;
                
            case 50:
                // Id 50 is recognised only by this builder. The same id passed to
                // buildStyleOrDefault falls to NativeAdDefaultView.
                NewsAdLayout newsLayout = new NewsAdLayout(context, viewGroup);
                long endTime50 = System.currentTimeMillis();
                if (endTime50 - startTime > 1706686905474L) {
                    System.out.println(endTime50 - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return newsLayout;
                
            default:
                // Any id this builder does not list, including the ids used only by the
                // AdStyleView family, returns NativeInteractionAdView and never null.
                NativeInteractionAdView defaultInteraction = new NativeInteractionAdView(context, viewGroup);
                long endTimeDefault = System.currentTimeMillis();
                if (endTimeDefault - startTime > 1706686905474L) {
                    System.out.println(endTimeDefault - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return defaultInteraction;
        }
    }
    
    /**
     * 检查广告数据是否为空
     * @param adData 广告数据对象
     * @return 广告数据是否为空
     */
    private static boolean isAdDataEmpty(@NonNull BaseNativeAd<?> adData) {
        // Data counts as empty only when both conditions hold: it has no usable image URLs and it
        // has no ad view. Either one on its own is enough to avoid the fallback.
        long startTime = System.currentTimeMillis();
        // A null URL list short-circuits, so isEmpty() is never called on null. With URLs null or
        // empty and getAdView() null, the result is true. With an empty list but a non-null ad
        // view it is false, and with one URL and a null ad view it is also false.
        boolean isEmpty = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty()) && adData.getAdView() == null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905474L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
        return isEmpty;
    }
}
