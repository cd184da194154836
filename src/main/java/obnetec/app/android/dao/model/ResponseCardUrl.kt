package obnetec.app.android.dao.model

/**
 * Payment address of a stored basket; the token and the payment type are appended as its query.
 */
data class ResponseCardUrl(
    val url: String
)
