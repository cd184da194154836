package obnetec.app.android.dao.model

/**
 * The answer to sendOtp. It is parsed but none of its fields is read.
 */
data class ResponseLogin(
    val status: String?
)
