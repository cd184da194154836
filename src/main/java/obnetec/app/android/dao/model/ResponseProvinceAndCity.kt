/*
 * One province or city entry, whose logo may be null.
 */
package obnetec.app.android.dao.model

data class ResponseProvinceAndCity (
    val id : Int,
    val name : String,
    val logo: String?,
)
