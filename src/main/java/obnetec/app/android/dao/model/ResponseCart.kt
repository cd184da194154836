/*
 * Immutable pair of a card number and a bank name, with no Room table.
 */
package obnetec.app.android.dao.model

data class ResponseCart(val cardNumber: String, val bankName: String)
