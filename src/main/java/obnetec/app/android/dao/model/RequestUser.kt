/*
 * Groups user fields for a request; phone is read-only, the rest are mutable, and telephone may be
 * null.
 */
package obnetec.app.android.dao.model

data class RequestUser(
    val phone: String,
    var password: String,
    var name: String,
    var telephone: String?,
    var email: String,
    var city_id: String,
    var address: String,
    var postal_code: String
)
