package obnetec.app.android.dao.model

/**
 * Same fields as ResponseBrand but a separate type; logo may be null.
 */
data class ResponseCompany(
    val id: Int,
    val name: String,
    val logo: String?
)
