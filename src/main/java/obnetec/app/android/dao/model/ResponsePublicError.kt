/*
 * Maps an error body's errors and message keys; errors is typed Any, so its shape can vary.
 */
package obnetec.app.android.dao.model

import com.google.gson.annotations.SerializedName

data class ResponsePublicError (
        @SerializedName("errors") val errors: Any,
        @SerializedName("message") val message: String
)
