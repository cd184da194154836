/*
 * Room entity for table "car", keyed by the supplied id; image is required, and both pad number
 * fields may be null.
 */
package obnetec.app.android.dao.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "car")
data class ResponseCar(@PrimaryKey val id: Int, val car_company_id: Int, val name: String, val image: String, val front_pad_number: String?, val back_pad_number: String?)
