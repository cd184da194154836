/*
 * One slider entry, holding its image, text, link and button as plain strings.
 */
package obnetec.app.android.dao.model

data class ResponseSlider(
    val image: String,
    val text: String,
    val link: String,
    val button: String
)
