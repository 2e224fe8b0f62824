/*
 * Initializer for androidx App Startup that registers a single ad source. create calls initSource,
 * which builds an AdInfoSource inline with plugin CsjInitializer, loader CsjAdLoaderCreator and
 * target code 30001, then adds it through AdSourceRegistry.addCachedSource. dependencies is empty,
 * so nothing is ordered before it. Each method prints its elapsed time only above a fixed
 * constant.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfoSource;
import unnamed.CsjAdLoaderCreator;
import unnamed.CsjInitializer;
import unnamed.AdSourceRegistry;
import unnamed.StringDecoder;

/**
 * 穿山甲广告源
 */
public class C implements Initializer {

    /**
     * Unlike the other ad source initializers, this takes no Context, and it builds the entry
     * inline instead of through a helper. It returns Boolean.TRUE once addCachedSource returns
     * normally.
     */
    @NonNull
    public Boolean initSource() {
        long startTime = System.currentTimeMillis();
        AdInfoSource info = new AdInfoSource();
        info.sourceId = StringDecoder.decode(new byte[]{},new byte[]{});
        info.pluginClass = CsjInitializer.class;
        info.loaderClass = CsjAdLoaderCreator.class;
        // This is the same code the baidusource initializer sets.
        info.targetCode = 30001;
        info.targetName = StringDecoder.decode(new byte[]{},new byte[]{});
        AdSourceRegistry.addCachedSource(info);
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // prints the elapsed time only above the fixed threshold
        if (elapsed > 1706686904546L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Context App Startup passes in is dropped here because initSource has no parameter
        // for it.
        Boolean result = initSource();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904546L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904546L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return list;
    }
}
