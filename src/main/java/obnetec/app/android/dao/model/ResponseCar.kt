package obnetec.app.android.dao.model

/**
 * Only the two pad numbers are nullable; image is always present.
 */
data class ResponseCar(val id: Int, val car_company_id: Int, val name: String, val image: String, val front_pad_number: String?, val back_pad_number: String?)
