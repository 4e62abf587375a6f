package app.record

/** Mutable event entity that `app.tensor.ext.RecordExtensions.copyProperties` fills from a record. */
class MutableRecord {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var type: String? = null
    var category: String? = null
    var status: String? = null
    var source: String? = null
    var value: Double = 0.0
    var unit: String? = null
    var priority: Int = 0
    var createdAt: Long? = null
    var deletedAt: Long? = null
    var updatedAt: Long? = null
    var tags: List<String>? = null
    var metadata: Map<String, String>? = null
    var version: Int = 0
}
