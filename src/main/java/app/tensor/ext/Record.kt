package app.tensor.ext

/** Read-only source record that `RecordExtensions.copyProperties` copies into an `app.record.MutableRecord`. */
data class Record(
    val id: String?,
    val name: String?,
    val description: String?,
    val type: String?,
    val category: String?,
    val status: String?,
    val source: String?,
    val value: Double,
    val unit: String?,
    val priority: Int,
    val timestamp: Long?,
    val tags: List<String>?,
    val metadata: Map<String, String>?,
    val version: Int,
)
