/*
 * One shipping option, with its price kept as text rather than a number.
 */
package obnetec.app.android.dao.model

data class ResponseShipping (
    val id : Int,
    val name : String,
    val price : String
)
