/*
 * Mutable holder for one item, defaulting to enabled, type 1 and empty text.
 */
package unnamed

class Settings3 {
    var enabled: Boolean = true
    var type: Int = 1
    var id: String = ""
    var title: String? = ""
    var content: String? = ""
    var link: String? = ""
    var extra: String? = ""
}
