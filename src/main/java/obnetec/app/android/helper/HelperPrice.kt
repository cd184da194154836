/*
 * Formats numbers as text: prices get comma grouping and at most two decimals, and plain decimals
 * get up to four fraction digits.
 */
package obnetec.app.android.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class HelperPrice {
    companion object {
        fun getFormattedPrice(priceText: String): String {

            var number: Number = 0

            // An empty string formats as "0", and non-numeric text throws NumberFormatException;
            // "1234567.891" becomes "1,234,567.89".
            if (priceText.length > 0) {
                number = priceText.toDouble()
            }

            val formatSymbols = DecimalFormatSymbols.getInstance()
            formatSymbols.groupingSeparator = ','
            formatSymbols.decimalSeparator = '.'

            val formatter = DecimalFormat("###,###.##", formatSymbols)
            return formatter.format(number)
        }

        fun getDecimalFormat(number: Double): String {

            // This uses the default locale's symbols, unlike getFormattedPrice, so the decimal
            // separator can vary. Where it is '.', 3.14159 becomes "3.1416".
            val formatter = DecimalFormat("##.####")
            return formatter.format(number)
        }
    }
}
