/*
 * Immutable record pairing a key with three string values, none of them nullable.
 */
package obnetec.app.android.dao.model

data class ResponseKeyValue(val key: String, val val1: String, val val2: String, val val3: String)
