/*
 * Immutable comment record with a name, an optional avatar, an integer rating and text.
 */
package obnetec.app.android.dao.model

data class ResponseComment(val name: String, val avatar: String?, val rating: Int, val text: String)
