package obnetec.app.android.dao.model

/**
 * The current Android version on the server, dotted like versionName, e.g. "1.0.1".
 */
data class ResponseUpdate(
    val version: String
)
