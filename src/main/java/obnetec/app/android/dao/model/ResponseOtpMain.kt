/*
 * Immutable value holder grouping an authorization, a user and a nullable new flag.
 */
package obnetec.app.android.dao.model

data class ResponseOtpMain(
    val authorization: ResponseOtp,
    val user: ResponseUser,
    val new: Boolean?
)
