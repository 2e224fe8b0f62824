/*
 * Initializer for androidx App Startup that registers one ad source. create calls initSource,
 * which hands the AdInfoSource made by newAdSourceInfo (plugin KsSdkAdapter, loader
 * KsAdLoaderCreator, target code 30002) to AdSourceRegistry.addCachedSource. dependencies is
 * empty, so this initializer waits on no other. Each method times itself and prints only when the
 * elapsed milliseconds exceed a fixed constant.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfoSource;
import unnamed.KsAdLoaderCreator;
import unnamed.AdSourceRegistry;
import unnamed.KsSdkAdapter;
import unnamed.StringDecoder;

/**
 * 快手广告源
 */
public class k implements Initializer {
    /**
     * The Context parameter is not read. The returned Boolean.TRUE only shows that addCachedSource
     * returned normally.
     */
    @NonNull
    public Boolean initSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        AdSourceRegistry.addCachedSource(newAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // prints the elapsed time only above the fixed threshold
        if (elapsed > 1706686904825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * The timer here also covers initSource's timing, so the same work passes through two
     * threshold checks.
     */
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = initSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Collections.emptyList is immutable, and it tells App Startup to schedule nothing before this
     * one.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return list;
    }

    /**
     * A fresh AdInfoSource is made on every call. The plugin slot holds KsSdkAdapter, not a class
     * named like the other initializers use.
     */
    private AdInfoSource newAdSourceInfo(){
        long startTime = System.currentTimeMillis();
        AdInfoSource info = new AdInfoSource();
        info.sourceId = StringDecoder.decode(new byte[]{},new byte[]{});
        info.pluginClass = KsSdkAdapter.class;
        info.loaderClass = KsAdLoaderCreator.class;
        // The gdtsource initializer sets this same code 30002.
        info.targetCode = 30002;
        info.targetName = StringDecoder.decode(new byte[]{},new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return info;
    }

}
