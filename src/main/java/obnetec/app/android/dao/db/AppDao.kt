/*
 * Room DAO for four tables: basket, brand, car and company. The basket has the most queries:
 * whole-table reads as LiveData or as plain lists, lookups by prd_id, single-row upsert and
 * deletes by product or in full. Brand, car and company only take bulk upserts of whole lists and
 * full-table reads; car also has a LiveData read. The LiveData reads emit again whenever their
 * table changes, while the plain reads run on the caller's thread.
 */
package obnetec.app.android.dao.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import obnetec.app.android.dao.model.ResponseBasket
import obnetec.app.android.dao.model.ResponseBrand
import obnetec.app.android.dao.model.ResponseCar
import obnetec.app.android.dao.model.ResponseCompany

@Dao
interface AppDao {

    /**
     *  basket
     * */

    @Query("SELECT * FROM basket ")
    fun getAllBasketLive(): LiveData<List<ResponseBasket>>

    /**
     * Blocks the calling thread; RoomDB enables main-thread queries, so this can run on the UI
     * thread.
     */
    @Query("SELECT * FROM basket ")
    fun getAllBasket(): List<ResponseBasket>

    /**
     * Matches prd_id and returns a single row, or null when the product is not in the basket.
     */
    @Query("SELECT * FROM basket  where prd_id=:prdId")
    fun getItemInBasket(prdId: Int): ResponseBasket?

    /**
     * The basket rows of one product.
     */
    @Query("SELECT * FROM basket where prd_id = :prdId")
    fun getAllBasketSize(prdId: Int): List<ResponseBasket>

    /**
     * Inserts the row, or replaces the existing row with the same primary key.
     */
    @Upsert
    fun bulkUpsertBasket(data: ResponseBasket)

    /**
     * Runs the same statement as deleteFromBasketByProduct, removing every row whose prd_id
     * matches; with no match nothing changes.
     */
    @Query("DELETE FROM basket WHERE prd_id = :id")
    fun deleteFromBasket(id: String)

    @Query("DELETE FROM basket WHERE prd_id = :prdId")
    fun deleteFromBasketByProduct(prdId: String)

    /**
     * Empties the basket table.
     */
    @Query("DELETE FROM basket")
    fun deleteAllBasket()

    /**
     *  brand
     * */

    @Upsert
    fun bulkUpsertBrand(data: ArrayList<ResponseBrand>)

    /**
     * Plain, non-observed read of every brand row.
     */
    @Query("SELECT * FROM brand")
    fun getAllBrand(): List<ResponseBrand>

    /**
     *  car
     * */

    @Upsert
    fun bulkUpsertCar(data: ArrayList<ResponseCar>)

    /**
     * Observers get the full car list again after each change to the table.
     */
    @Query("SELECT * FROM car")
    fun getAllCarLive(): LiveData<List<ResponseCar>>

    @Query("SELECT * FROM car")
    fun getAllCar(): List<ResponseCar>

    /**
     *  company
     * */

    @Upsert
    fun bulkUpsertCompany(data: ArrayList<ResponseCompany>)

    /**
     * Plain, non-observed read of every company row.
     */
    @Query("SELECT * FROM company")
    fun getAllCompany(): List<ResponseCompany>

}
