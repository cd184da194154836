package obnetec.app.android.dao.model

/**
 * One product image; path is relative to the image server.
 */
data class ResponseProductImages(
    val path: String
)
