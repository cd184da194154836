package obnetec.app.android.dao.model

/**
 * Holds a name, city id, address, postal code, shipping value and a list of item entries.
 */
data class RequestCard(
    val name: String,
    var city: Int, //id city
    var address: String,
    var postal_code: String,
    var shipping: Int,
    var items: ArrayList<RequestCardItem>
)
