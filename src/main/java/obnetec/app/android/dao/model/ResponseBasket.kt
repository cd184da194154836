package obnetec.app.android.dao.model

/**
 * count is mutable and part of equals/hashCode, so changing it changes the hash.
 */
data class ResponseBasket(val id: Int, val productId: Int, val product: ResponseProductDetail, var count: Int)
