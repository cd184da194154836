package obnetec.app.android.dao.model

/**
 * Pairs an item id with its count for a RequestCard's items list.
 */
data class RequestCardItem(
    val id: Int,
    var count: Int
)
