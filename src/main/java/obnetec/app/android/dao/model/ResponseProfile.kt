/*
 * Wraps the user record found under a single user key.
 */
package obnetec.app.android.dao.model

data class ResponseProfile(
    val user: ResponseUser
)
