/*
 * Room type converters that turn lists of strings and ResponseProductDetail objects into JSON text
 * columns and back with Gson. Each direction builds its own Gson instance per call.
 */
package obnetec.app.android.dao.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import obnetec.app.android.dao.model.ResponseProductDetail

object MyAppConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(route: ArrayList<String>?): String? {
        val gson = Gson()
        // A null list becomes the JSON text null.
        return gson.toJson(route)
    }

    @TypeConverter
    @JvmStatic
    fun fromString(value: String): ArrayList<String> {
        // The TypeToken keeps the generic list type so Gson builds an ArrayList of strings.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        return Gson().fromJson(value, listType)
    }


    @TypeConverter
    @JvmStatic
    fun toProduct(route: String?): ResponseProductDetail? {
        val gson = Gson()
        // Gson returns null for a null input string.
        return gson.fromJson(route, ResponseProductDetail::class.java)
    }


    @TypeConverter
    @JvmStatic
    fun fromProduct(route: ResponseProductDetail?): String? {
        val gson = Gson()
        return gson.toJson(route)
    }

}
