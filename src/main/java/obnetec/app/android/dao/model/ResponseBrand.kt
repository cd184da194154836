/*
 * Room entity for table "brand", keyed by the supplied id; logo may be null.
 */
package obnetec.app.android.dao.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "brand")
data class ResponseBrand(@PrimaryKey val id: Int, val name: String, val logo: String?)
