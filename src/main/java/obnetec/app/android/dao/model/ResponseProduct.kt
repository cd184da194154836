/*
 * Product record whose only mutable field is count, which defaults to zero and may be null.
 */
package obnetec.app.android.dao.model

/**
 * Equality and hashCode include count, so changing it changes equals results.
 */
data class ResponseProduct(
    val id: Int,
    val brand_id: Int,
    val brand: String,
    val cover: String,
    val name: String,
    val price: String,
    val made_in: String,
    val wva_number: String,
    val brand_number: String,
    val remaining: Int,
    val discount: Int?,
    val favorite: Boolean,
    var count: Int? = 0
)
