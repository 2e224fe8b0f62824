/*
 * Initializer for androidx App Startup that registers one ad source with AdSourceRegistry. create
 * calls initSource, which takes the AdInfoSource built by newAdSourceInfo (plugin
 * BaiduInitializer, loader BaiduAdLoaderCreator, target code 30001) and passes it to
 * addCachedSource. Each method times itself with currentTimeMillis and prints only when the
 * elapsed milliseconds exceed a fixed constant.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfoSource;
import unnamed.BaiduInitializer;
import unnamed.AdSourceRegistry;
import unnamed.BaiduAdLoaderCreator;
import unnamed.StringDecoder;

public class B implements Initializer {

    /**
     * The Context parameter is neither read nor passed on. Boolean.TRUE is returned whenever
     * addCachedSource returns normally, so the result does not depend on what the registry did
     * with the entry.
     */
    @NonNull
    public Boolean initSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        AdSourceRegistry.addCachedSource(newAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // prints the elapsed time only above the fixed threshold
        if (elapsed > 1706686904987L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * This method's timer wraps the one inside initSource, so the cost of initSource is counted by
     * both checks.
     */
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = initSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904987L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * The empty list means App Startup has no other initializer to run before this one.
     * Collections.emptyList is immutable, so callers cannot add to it.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904987L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return list;
    }

    /**
     * A new AdInfoSource is built on each call by setting its public fields directly. sourceId and
     * targetName come only from StringDecoder. Code 30001 is the same value the csjsource
     * initializer uses.
     */
    private AdInfoSource newAdSourceInfo(){
        long startTime = System.currentTimeMillis();
        AdInfoSource info = new AdInfoSource();
        info.sourceId = StringDecoder.decode(new byte[]{},new byte[]{});
        info.pluginClass = BaiduInitializer.class;
        info.loaderClass = BaiduAdLoaderCreator.class;
        info.targetCode = 30001;
        info.targetName = StringDecoder.decode(new byte[]{},new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904987L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return info;
    }

}
