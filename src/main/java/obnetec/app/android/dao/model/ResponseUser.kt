/*
 * Holds a user profile returned by the server: phone is required and fixed, and every other field
 * is nullable and can be reassigned.
 */
package obnetec.app.android.dao.model

data class ResponseUser(val phone: String,
                        var name: String?,
                        var avatar: String?,
                        var telephone: String?,
                        var province_id: Int?,
                        var city_id: Int?,
                        var address: String?,
                        var postal_code: String?,
                        var email: String?)
