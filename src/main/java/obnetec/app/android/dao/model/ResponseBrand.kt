package obnetec.app.android.dao.model

/**
 * logo may be null, so every use must handle a missing image.
 */
data class ResponseBrand(val id: Int, val name: String, val logo: String?)
