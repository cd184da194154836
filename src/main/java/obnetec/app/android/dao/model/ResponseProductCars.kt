/*
 * Immutable record pairing a name and image with front and back pad-number strings.
 */
package obnetec.app.android.dao.model

data class ResponseProductCars(
    val id: Int,
    val car_company_id: Int,
    val name: String,
    val image: String,
    val front_pad_number: String,
    val back_pad_number: String
)
