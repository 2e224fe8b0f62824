/*
 * Keeps one shared set of string values sorted into six tiers, with each value tagged by a fixed
 * integer code. Assigning a map to rawValues looks up twelve keys and appends each value it finds,
 * paired with its code, to one of six pending lists. The activate methods move pairs from pending
 * to active lists and pass each moved pair to VideoPreloadCache.preloadAsync. Each pick method
 * reads one tier: a random active value if there is one, otherwise the oldest pending value,
 * otherwise an empty string.
 */
package unnamed

/**
 * The private constructor limits the class to the single instance returned by getInstance.
 */
class KeyRotator private constructor() {
    /**
     * Each non-null assignment appends to the pending lists without removing earlier entries, so
     * assigning the same map twice queues every found value twice.
     */
    var rawValues: Map<String, String>? = null
        set(value) {
            // A null map leaves the current values and queues untouched
            if (value != null) {
                field = value
                queueEntries(value)
            }
        }
    /**
     * Through queueEntries, codes 1000001 to 1000005 share the first tier and 1000011 to 1000013
     * share the second, while 1000021, 1000031, 1000041 and 1000051 each feed a tier of their own,
     * third to sixth.
     */
    val primaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val primaryCode = 1000001
    val secondaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val secondaryCode = 1000002
    val tertiaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val tertiaryCode = 1000003
    val quaternaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val quaternaryCode = 1000004
    val quinaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val quinaryCode = 1000005
    val senaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val senaryCode = 1000011
    val septenaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val septenaryCode = 1000012
    val octonaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val octonaryCode = 1000013
    val nonaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val nonaryCode = 1000021
    val denaryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val denaryCode = 1000031
    val elevenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val elevenCode = 1000041
    val twelveKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val twelveCode = 1000051
    /**
     * Pending lists hold (map value, code) pairs in insertion order until an activate method moves
     * them, and the pick methods fall back to index 0 of these lists.
     */
    private val pendingPrimary = mutableListOf<Pair<String, Int>>()
    private val pendingSecondary = mutableListOf<Pair<String, Int>>()
    private val pendingTertiary = mutableListOf<Pair<String, Int>>()
    private val pendingQuaternary = mutableListOf<Pair<String, Int>>()
    private val pendingQuinary = mutableListOf<Pair<String, Int>>()
    private val pendingSenary = mutableListOf<Pair<String, Int>>()
    /**
     * Active lists only ever grow, and pairs land here only after being passed to preloadAsync.
     */
    private val activePrimary = mutableListOf<Pair<String, Int>>()
    private val activeSecondary = mutableListOf<Pair<String, Int>>()
    private val activeTertiary = mutableListOf<Pair<String, Int>>()
    private val activeQuaternary = mutableListOf<Pair<String, Int>>()
    private val activeQuinary = mutableListOf<Pair<String, Int>>()
    private val activeSenary = mutableListOf<Pair<String, Int>>()

    /**
     * Keys are checked in a fixed order, so pairs within a tier are queued in code order, and keys
     * missing from the map are skipped. For example, a map holding only the secondaryKey and
     * quaternaryKey values leaves pendingPrimary as [(that value, 1000002), (that value,
     * 1000004)].
     */
    private fun queueEntries(map: Map<String, String>?) {
        if (map == null) {
            return
        }
        map[primaryKey]?.let {
            pendingPrimary.add(it to primaryCode)
        }
        map[secondaryKey]?.let {
            pendingPrimary.add(it to secondaryCode)
        }
        map[tertiaryKey]?.let {
            pendingPrimary.add(it to tertiaryCode)
        }
        map[quaternaryKey]?.let {
            pendingPrimary.add(it to quaternaryCode)
        }
        map[quinaryKey]?.let {
            pendingPrimary.add(it to quinaryCode)
        }
        map[senaryKey]?.let {
            pendingSecondary.add(it to senaryCode)
        }
        map[septenaryKey]?.let {
            pendingSecondary.add(it to septenaryCode)
        }
        map[octonaryKey]?.let {
            pendingSecondary.add(it to octonaryCode)
        }
        map[nonaryKey]?.let {
            pendingTertiary.add(it to nonaryCode)
        }
        map[denaryKey]?.let {
            pendingQuaternary.add(it to denaryCode)
        }
        map[elevenKey]?.let {
            pendingQuinary.add(it to elevenCode)
        }
        map[twelveKey]?.let {
            pendingSenary.add(it to twelveCode)
        }
    }

    /**
     * Returns a uniformly random active value, so repeated calls can give different results.
     * Before any activation it returns the first pending value, and it returns an empty string
     * when the second tier has nothing.
     */
    fun pickSecondaryKey(): String {
        if (activeSecondary.isNotEmpty()) {
            // This line is reached only for a non-empty list, so random() always has an index to
            // choose.
            return activeSecondary[(activeSecondary.indices).random()].first
        }
        if (pendingSecondary.isNotEmpty()) {
            return pendingSecondary[0].first
        }
        return ""
    }

    /**
     * Moves every pending pair of all six tiers to its active list, calling preloadAsync once per
     * pair in the tier order first, second, sixth, third, fifth, fourth. Each pending list is
     * cleared after its loop finishes, so no loop changes the list it is walking.
     */
    fun activateAll() {
        for (pair in pendingPrimary) {
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activePrimary.add(pair)
        }
        pendingPrimary.clear()
        for (pair in pendingSecondary) {
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeSecondary.add(pair)
        }
        pendingSecondary.clear()
        for (pair in pendingSenary) {
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeSenary.add(pair)
        }
        pendingSenary.clear()
        for (pair in pendingTertiary) {
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeTertiary.add(pair)
        }
        pendingTertiary.clear()
        for (pair in pendingQuinary) {
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeQuinary.add(pair)
        }
        pendingQuinary.clear()
        for (pair in pendingQuaternary) {
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeQuaternary.add(pair)
        }
        pendingQuaternary.clear()
    }

    /**
     * Uses the same lookup as pickSecondaryKey, applied to the first tier, which holds codes
     * 1000001 to 1000005.
     */
    fun pickPrimaryKey(): String {
        if (activePrimary.isNotEmpty()) {
            return activePrimary[(activePrimary.indices).random()].first
        }
        if (pendingPrimary.isNotEmpty()) {
            return pendingPrimary[0].first
        }
        return ""
    }

    /**
     * Uses the same lookup, applied to the third tier, which holds only pairs with code 1000021.
     */
    fun pickTertiaryKey(): String {
        if (activeTertiary.isNotEmpty()) {
            return activeTertiary[(activeTertiary.indices).random()].first
        }
        if (pendingTertiary.isNotEmpty()) {
            return pendingTertiary[0].first
        }
        return ""
    }

    /**
     * Uses the same lookup, applied to the fourth tier, which holds only pairs with code 1000031.
     */
    fun pickQuaternaryKey(): String {
        if (activeQuaternary.isNotEmpty()) {
            return activeQuaternary[(activeQuaternary.indices).random()].first
        }
        if (pendingQuaternary.isNotEmpty()) {
            return pendingQuaternary[0].first
        }
        return ""
    }

    /**
     * Activates at most one pair each from the first, second, sixth and third tiers, leaving the
     * fourth and fifth tiers to activateQuinaryQuaternary or activateAll. For example, if
     * pendingPrimary holds codes 1000002 and 1000004, one call activates 1000002 and leaves
     * 1000004 pending.
     */
    fun activateFirst() {
        if (pendingPrimary.isNotEmpty()) {
            // removeAt(0) takes the oldest pair, so repeated calls activate each tier in queue
            // order.
            val pair = pendingPrimary.removeAt(0)
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activePrimary.add(pair)
        }
        if (pendingSecondary.isNotEmpty()) {
            val pair = pendingSecondary.removeAt(0)
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeSecondary.add(pair)
        }
        if (pendingSenary.isNotEmpty()) {
            val pair = pendingSenary.removeAt(0)
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeSenary.add(pair)
        }
        if (pendingTertiary.isNotEmpty()) {
            val pair = pendingTertiary.removeAt(0)
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeTertiary.add(pair)
        }
    }

    /**
     * Uses the same lookup, applied to the fifth tier, which holds only pairs with code 1000041.
     */
    fun pickQuinaryKey(): String {
        if (activeQuinary.isNotEmpty()) {
            return activeQuinary[(activeQuinary.indices).random()].first
        }
        if (pendingQuinary.isNotEmpty()) {
            return pendingQuinary[0].first
        }
        return ""
    }

    /**
     * Does for the fifth and fourth tiers what activateFirst does for the others, moving at most
     * one oldest pair from each.
     */
    fun activateQuinaryQuaternary() {
        if (pendingQuinary.isNotEmpty()) {
            val pair = pendingQuinary.removeAt(0)
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeQuinary.add(pair)
        }
        if (pendingQuaternary.isNotEmpty()) {
            val pair = pendingQuaternary.removeAt(0)
            VideoPreloadCache.getInstance().preloadAsync(pair.first, pair.second)
            activeQuaternary.add(pair)
        }
    }

    /**
     * Uses the same lookup, applied to the sixth tier, which is fed only by twelveKey with code
     * 1000051.
     */
    fun pickSenaryKey(): String {
        if (activeSenary.isNotEmpty()) {
            return activeSenary[(activeSenary.indices).random()].first
        }
        if (pendingSenary.isNotEmpty()) {
            return pendingSenary[0].first
        }
        return ""
    }

    companion object {
        fun getInstance() = InstanceHolder.rotator
    }

    /**
     * Kotlin initialises this object on first access, so the KeyRotator is built the first time
     * getInstance is called.
     */
    object InstanceHolder {
        val rotator = KeyRotator()
    }
}
