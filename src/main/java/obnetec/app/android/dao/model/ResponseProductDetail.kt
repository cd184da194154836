/*
 * Carries one product's full detail, nesting its images, compatible cars and brand as separate
 * model types.
 */
package obnetec.app.android.dao.model

/**
 * Price is held as text, and only favorite and count can be changed in place.
 */
data class ResponseProductDetail (
    val id : Int,
    val brand_id : Int,
    val cover: String,
    val name: String,
    val price: String,
    val made_in: String,
    val wva_number: String,
    val brand_number: String,
    val remaining: Int,
    val quality: String,
    val description: String,
    val discount: Int?,
    val rating: Int,
    var favorite: Boolean,
    var count : Int? = 0,
    val images: ArrayList<ResponseProductImages>,
    val cars: ArrayList<ResponseProductCars>,
    val brand: ResponseProductBrand
)
