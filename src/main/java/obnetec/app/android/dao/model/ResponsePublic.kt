/*
 * Holds only the status string of a server response.
 */
package obnetec.app.android.dao.model

data class ResponsePublic (
    val status : String
)
