package obnetec.app.android.dao.model

/**
 * Holds one drawing record with its category, user, geometry and expiry fields. Every field but id
 * may be null. The type field is a string compared against the constants in the companion object.
 */
data class ModelDrawingServer(
    val id: String,
    val category_id: Int?,
    val user_id: Int?,
    val name: String?,
    val category_name: String?,
    val user_name: String?,
    val avatar: String?,
    val type: String?,
    val marker: String?,
    val coordinates: String?,
    val coordinates_local: String?,
    val expiration_date: String?,
    val expiration_date_fa: String?,
    val status: String?,
    val created_at: String?,
) {
    /**
     * String values compared with the type field.
     */
    companion object {
        const val TYPE_POINT = "point"
        const val TYPE_LINE = "line"
        const val TYPE_POLYGON = "polygon"
        const val TYPE_PATH = "path"
        const val TYPE_LOCAL = "local"
    }
}
