/*
 * Room entity for table "company", keyed by the supplied id, with a logo that may be null.
 */
package obnetec.app.android.dao.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "company")
data class ResponseCompany(
    @PrimaryKey val id: Int,
    val name: String,
    val logo: String?
)
