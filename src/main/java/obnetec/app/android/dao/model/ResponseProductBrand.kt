/*
 * Immutable record of a brand's numeric id, logo string and name.
 */
package obnetec.app.android.dao.model

data class ResponseProductBrand(
    val id: Int,
    val logo: String,
    val name: String
)
