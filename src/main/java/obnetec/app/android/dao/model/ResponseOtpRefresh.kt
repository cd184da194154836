/*
 * Wraps a single authorization value and, unlike ResponseOtpMain, carries no user.
 */
package obnetec.app.android.dao.model

data class ResponseOtpRefresh(
    val authorization: ResponseOtp
)
