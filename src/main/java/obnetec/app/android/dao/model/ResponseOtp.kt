package obnetec.app.android.dao.model

/**
 * The authorization part of a sign-in answer: the JWT sent as "Bearer" on later calls.
 */
data class ResponseOtp(
    val token: String
)
