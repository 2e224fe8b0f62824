/*
 * Gives the process one shared way to load the global ad strategy config through a
 * GlobalConfigClient and pass the outcome to an AsyncRequestCallback. Both fetch methods delegate
 * to the client; only fetchParsedConfig builds the GlobalAdStrategyConfig itself, and in both the
 * callback's failure side receives only the error's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * ConfigRepository 是一个配置仓库类，用于获取全局配置。
 * 该类的主要功能包括：
 * 1. 单例模式，确保只有一个实例，避免重复创建。
 * 2. 提供获取配置的方法，通过回调返回结果或错误信息。
 */
public class ConfigRepository{
    
    private final GlobalConfigClient repository;
    
    private static final String EMPTY = "";
    private ConfigRepository(Context context) {
        // Passing the application context means the long-lived singleton does not keep the
        // caller's own context.
        this.repository = new GlobalConfigClient(context.getApplicationContext());
    }
    
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ConfigRepository instance;

    /**
     * 获取 ConfigRepository 的单例实例。
     * 如果实例不存在，则创建一个新的实例。
     * 
     * @return ConfigRepository 的单例实例
     */
    public static ConfigRepository getInstance(Context context) {
        // The context is used only by the call that creates the instance; later calls return the
        // existing one whatever context they pass.
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * 请求配置，并通过回调返回。
     * 
     * @param callback 回调接口，包含成功和失败的处理方法
     */
    public void fetchConfig(AsyncRequestCallback<GlobalAdStrategyConfig> callback) {
        repository.requestGlobalConfig(callback::onSuccess, error -> {
            callback.onFailure(error.getMessage());
        });
    }

    /**
     * 请求配置，将返回的 JSON 解析为结构化配置后通过回调返回。
     * 
     * @param callback 回调接口，包含成功和失败的处理方法
     */
    public void fetchParsedConfig(final AsyncRequestCallback<GlobalAdStrategyConfig> callback) {
        repository.postGlobalConfig(response -> {
            // The raw response is turned into text and parsed by fastjson into the config type
            // before success is reported.
            GlobalAdStrategyConfig adConfig = JSON.parseObject(response.toString(),GlobalAdStrategyConfig.class);
            callback.onSuccess(adConfig);
        }, error -> {
            callback.onFailure(error.getMessage());
        });
    }
}
