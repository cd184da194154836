/*
 * Wraps a single boolean named exists as an immutable value.
 */
package obnetec.app.android.dao.model

data class ResponseExist(val exists: Boolean)
