/*
 * Holds one string value taken from ComponentManager's provider, keeps it in memory and in an MMKV
 * store, and opens an ARouter route that carries routePath. Callers reach the single instance
 * through getInstance. Subscribe fills the cache when it is empty, then hands the value straight
 * to the callback.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class NavigationManager private constructor() {

    val listeners = CopyOnWriteArrayList<(value: String) -> Unit>()
    val initialized = AtomicBoolean(false)

    var routePath: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    companion object {
        @JvmField
        val STORE_NAME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())        // mmkv 仓库名称
        @JvmField
        val VALUE_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())  // 字段

        // Set when the companion initializes. ManagerHolder creates the one instance, so every
        // getInstance call returns the same object.
        private val instance: NavigationManager = ManagerHolder.getSharedManager()

        fun getInstance(): NavigationManager = instance
    }

    object ManagerHolder {
        private val manager = NavigationManager()
        fun getSharedManager(): NavigationManager {
            return manager
        }
    }

    /**
     * Calls the function once, synchronously, with the current value. If the cache is empty and
     * the provider returns null or empty, the callback receives an empty string.
     */
    fun subscribe(function: (value: String) -> Unit) {
        if (getCachedValue().isEmpty()) {
            setCachedValue(ComponentManager.getInstance().getProvider().getValue().orEmpty())
        }
        function(getCachedValue())
    }

    fun unsubscribe(function: (value: String) -> Unit) {
        listeners.remove(function)
    }

    fun navigate() {
        // An empty routePath skips navigation entirely and raises no error.
        if (routePath.isNotEmpty()) {
            // Builds the route with four boolean extras and two string extras; the last string
            // extra carries routePath.
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), routePath)
                .navigation()
        }
    }

    private val itf: String
        get() {
            return ComponentManager.getInstance().getProvider().getValue().orEmpty()
        }

    // 内存缓存的值
    private var cachedValue: String = ""

    /**
     * 设置 MMKV 中的值并更新缓存
     */
    fun setCachedValue(value: String) {
        // Empty input is ignored, so an empty provider result never overwrites a cached or stored
        // value.
        if (value.isNotEmpty()) {
            cachedValue = value
            MmkvHolder.getMmkv(STORE_NAME).encode(VALUE_KEY, value)
        }
    }

    /**
     * 获取值：优先从缓存读取，缓存为空则从 MMKV 中取
     */
    fun getCachedValue(): String {
        if (cachedValue.isEmpty()) {
            // When MMKV also has nothing, the cache stays empty and the store is read again on the
            // next call.
            cachedValue =
                MmkvHolder.getMmkv(STORE_NAME).decodeString(VALUE_KEY, "").orEmpty()
        }
        return cachedValue
    }
}
