/*
 * Room entity for table "basket": a generated-id row holding a product id, its product detail and
 * a mutable count.
 */
package obnetec.app.android.dao.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "basket")
data class ResponseBasket(@PrimaryKey(autoGenerate = true) val id: Int, @ColumnInfo(name = "prd_id") val productId: Int, val product: ResponseProductDetail, @ColumnInfo(name = "prd_count") var count: Int)
