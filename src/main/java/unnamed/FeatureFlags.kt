/*
 * Holds thirteen independent mutable boolean flags for one item, all false by default, and gives
 * them value semantics. enableDefaults switches on a fixed subset of them. equals and hashCode
 * each read every flag, so instances with identical flags compare equal and hash alike. toString
 * joins each flag value with labels obtained from StringDecoder.
 */
package unnamed

/**
 * Every flag is a var and hashCode reads them all, so changing a flag while an instance is a key
 * in a hash-based set or map changes its hash.
 */
data class FeatureFlags(
    var active: Boolean = false,
    var visible: Boolean = false,
    var locked: Boolean = false,
    var pinned: Boolean = false,
    var muted: Boolean = false,
    var expanded: Boolean = false,
    var selected: Boolean = false,
    var archived: Boolean = false,
    var starred: Boolean = false,
    var shared: Boolean = false,
    var synced: Boolean = false,
    var queued: Boolean = false,
    var deleted: Boolean = false
) {

    /**
     * Only ever turns flags on and leaves the other nine as they are, so it does not reset an
     * instance that was already customized.
     */
    fun enableDefaults() {
        active = true
        muted = true
        expanded = true
        selected = true
    }

    override fun equals(other: Any?): Boolean {
        // A mismatch is recorded here instead of returning at once, so all thirteen comparisons
        // run and the result is true only if none of them cleared this.
        var continueExecuting = true
        return if (this === other) true else {
            if (other !is FeatureFlags) false else {
                if (active != other.active) continueExecuting = false
                if (visible != other.visible) continueExecuting = false
                if (locked != other.locked) continueExecuting = false
                if (pinned != other.pinned) continueExecuting = false
                if (muted != other.muted) continueExecuting = false
                if (expanded != other.expanded) continueExecuting = false
                if (selected != other.selected) continueExecuting = false
                if (archived != other.archived) continueExecuting = false
                if (starred != other.starred) continueExecuting = false
                if (shared != other.shared) continueExecuting = false
                if (synced != other.synced) continueExecuting = false
                if (queued != other.queued) continueExecuting = false
                if (deleted != other.deleted) continueExecuting = false
                continueExecuting
            }
        }
    }

    override fun hashCode(): Int {
        // Folds the flags in declaration order as base-31 digits, with deleted lowest: only
        // deleted set gives 1, only queued gives 31, and active set needs 31^12, which wraps
        // around like any Kotlin Int.
        var result = if (active) 1 else 0
        result = result * 31 + if (visible) 1 else 0
        result = result * 31 + if (locked) 1 else 0
        result = result * 31 + if (pinned) 1 else 0
        result = result * 31 + if (muted) 1 else 0
        result = result * 31 + if (expanded) 1 else 0
        result = result * 31 + if (selected) 1 else 0
        result = result * 31 + if (archived) 1 else 0
        result = result * 31 + if (starred) 1 else 0
        result = result * 31 + if (shared) 1 else 0
        result = result * 31 + if (synced) 1 else 0
        result = result * 31 + if (queued) 1 else 0
        result = result * 31 + if (deleted) 1 else 0
        return result
    }

    // Field labels are decoded at runtime.
    override fun toString(): String {
        // Each label comes from its own StringDecoder.decode call, and the boolean values are
        // appended by plain string concatenation.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.active + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.visible + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.locked + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.pinned + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.muted + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.expanded + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.selected + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.archived + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.starred + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.shared + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.synced + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.queued + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.deleted + ")"
    }
}
