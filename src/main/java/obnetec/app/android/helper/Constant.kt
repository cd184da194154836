/*
 * Keeps process-wide state in companion-object fields behind getter and setter pairs, so a value
 * set on one screen (the current product, brand, company, car, sign-up flags, user JSON, list
 * title) can be read elsewhere without being passed along. Nothing here saves these values, so
 * they last only as long as the process. The string constants are shared keys, including page
 * identifiers. The date helpers either format epoch milliseconds as server-style strings or parse
 * server "dateTtime.millis" strings into epoch milliseconds or into CalendarTool output.
 * checkUpdate sends the version request through ApiBase and passes each outcome to an
 * OnUpdateCheck callback.
 */
package obnetec.app.android.helper

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.api.WebServiceFactory
import obnetec.app.android.dao.model.ResponseProduct
import obnetec.app.android.dao.model.ResponseUpdate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class Constant {
    companion object {
        const val const_page = "page"
        const val const_verify_otp = "otp"
        const val const_user = "user"
        const val const_user_pass = "user_pass"
        const val const_new_user = "new_user"

        const val const_page_basket = "basket"
        const val const_page_search = "product_search"
        const val const_page_detail = "product_detail"
        const val const_page_fav_list = "fav_list"
        const val const_page_profile_change = "profile_change"
        const val const_page_blog = "blog"


        /**
         * Null until setCurrent_product is called, so readers must handle null; the last value set
         * replaces any earlier one for every caller.
         */
        private var current_product: ResponseProduct? = null

        fun getCurrent_product(): ResponseProduct? {
            return current_product
        }

        fun setCurrent_product(current_product: ResponseProduct?) {
            Constant.current_product = current_product
        }







        /**
         * Starts at 0 and keeps its last value until set again; brandName, companyId, carId and
         * carName below follow the same pattern.
         */
        private var brandId:Int=0
        fun getBrandId():Int{
            return brandId
        }
        fun setBrandId(brandId:Int){
            Constant.brandId=brandId
        }

        private var brandName:String=""
        fun getBrandName():String{
            return brandName
        }

        fun setBrandName(brandName:String){
            Constant.brandName=brandName
        }

        private var companyId:Int=0
        fun getCompanyId():Int{
            return companyId
        }

        fun setCompanyId(companyId:Int){
            Constant.companyId=companyId
        }

        private var carId:Int=0
        fun getCarId():Int{
            return carId
        }

        fun setCarId(carId:Int){
            Constant.carId=carId
        }

        private var carName:String=""
        fun getCarName():String{
            return carName
        }

        fun setCarName(carName:String){
            Constant.carName=carName
        }


        /**
         * Starts false and is read through isCurrentAuthSignUp(); it changes only when
         * setCurrentAuthSignUp is called.
         */
        private var isCurrentAuthSignUp:Boolean=false
        fun isCurrentAuthSignUp():Boolean{
            return isCurrentAuthSignUp
        }
        fun setCurrentAuthSignUp(isCurrentAuthSignUp:Boolean){
            Constant.isCurrentAuthSignUp=isCurrentAuthSignUp
        }

        /**
         * Null until a sign-up screen stores a picked image Uri; it stays set until it is
         * replaced, including with null.
         */
        private var currentSelectedProfileForSignUp:Uri?=null
        fun getCurrentSelectedProfileForSignUp():Uri?{
            return currentSelectedProfileForSignUp
        }
        fun setCurrentSelectedProfileForSignUp(currentSelectedProfileForSignUp:Uri?){
            Constant.currentSelectedProfileForSignUp=currentSelectedProfileForSignUp
        }

        private var defPassForUser:String=""
        fun getDefPassForUser():String{
            return defPassForUser
        }
        fun setDefPassForUser(defPassForUser:String){
            Constant.defPassForUser=defPassForUser
        }

        private var user_json:String=""
        fun getUser_json():String{
            return user_json
        }
        fun setUser_json(user_json:String){
            Constant.user_json=user_json
        }

        private var productListTitle:String=""
        fun getProductListTitle():String{
            return productListTitle
        }
        fun setProductListTitle(productListTitle:String){
            Constant.productListTitle=productListTitle
        }


        /**
         * Every message is written at error level under one fixed tag, whatever its real severity.
         */
        fun log(log:String){
            Log.e("zera",log)
        }



        fun getServerTimeFromTimeStamp(): String {
            // 'Z' is quoted, so it is printed as a literal letter; the time is formatted in UTC,
            // which that letter marks.
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(Date())
        }

        private fun getServerTimeFromTimeStamp(timeStamp: Long): String {
            // Each call creates its own SimpleDateFormat because that class is not thread-safe and
            // must not be shared between callers.
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(Date(timeStamp))
        }

        /**
         * In the device's default time zone, with a space instead of 'T' and no milliseconds or
         * suffix.
         */
        fun getServerDateForUpdate(timeStamp: Long): String {
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return dateFormat.format(Date(timeStamp))
        }

        /**
         * Parses the string as epoch milliseconds and formats it in UTC; "1500" gives a result
         * ending "00:00:01.500Z", and a non-numeric string throws NumberFormatException.
         */
        fun getServerTimeFromTimeStamp(timeStamp: String): String {
            return this.getServerTimeFromTimeStamp(timeStamp.toLong())
        }

        @Throws(ParseException::class)
        fun getPersianTinyDateFromServerDateLaravel(timeStamp: String?): String {
            var calendar = Calendar.getInstance()

            return if (timeStamp != null) {
                // For an input shaped like "yyyy-MM-ddTHH:mm:ss.SSSZ", the part before 'T' is the
                // date and the part after 'T' is the time.
                var dateTime = timeStamp.split("T")
                var date = dateTime[0]
                // Only the text before the first '.' is kept, which drops the milliseconds and the
                // zone suffix so the remainder matches "HH:mm:ss".
                var time = dateTime[1].split(".")[0]
                // This formatter has no time zone set, so the text is read in the device's default
                // zone. A mismatch throws ParseException, as the @Throws annotation declares.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val mDate = sdf.parse("$date $time")
                calendar.time = mDate
                // The parsed instant is passed to CalendarTool as epoch milliseconds; the null
                // branch passes the current time instead.
                CalendarTool().getFullTime(calendar.timeInMillis)

            } else {
                CalendarTool().getFullTime(calendar.timeInMillis)
            }
        }


        @Throws(ParseException::class)
        fun getPersianTinyDateFromServerLaravelJustDate(timeStamp: String?): String {
            var calendar = Calendar.getInstance()

            return if (timeStamp != null) {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val mDate = sdf.parse(timeStamp)
                calendar.time = mDate
                CalendarTool().getFullDate(calendar.timeInMillis)

            } else {
                CalendarTool().getFullDate(calendar.timeInMillis)
            }
        }

        @Throws(ParseException::class)
        fun getEpochDateFromServerDateLaravel(timeStamp: String?): Long {
            var calendar = Calendar.getInstance()

            return if (timeStamp != null) {
                var dateTime = timeStamp.split("T")
                var date = dateTime[0]
                var time = dateTime[1].split(".")[0]
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val mDate = sdf.parse("$date $time")
                calendar.time = mDate
                calendar.timeInMillis

            } else {
                calendar.timeInMillis
            }
        }

        fun getPersianTinyDateFromServerDateServer(timeStamp: Long): String {

            return CalendarTool().getFullTime(timeStamp)
        }

        fun getPersianTinyCalendarDateFromServerDateServer(): String {
            return CalendarTool().getNextYearFullTime(0)
        }



        fun convertToEnglishDigits(value: String): String {

            return value
                .replace("١", "1")
                .replace("٢", "2")
                .replace("٣", "3")
                .replace("٤", "4")
                .replace("٥", "5")
                .replace("٦", "6")
                .replace("٧", "7")
                .replace("٨", "8")
                .replace("٩", "9")
                .replace("٠", "0")
                .replace("۱", "1")
                .replace("۲", "2")
                .replace("۳", "3")
                .replace("۴", "4")
                .replace("۵", "5")
                .replace("۶", "6")
                .replace("۷", "7")
                .replace("۸", "8")
                .replace("۹", "9")
                .replace("۰", "0")
        }




        /**
         * onStart runs synchronously before the request is built. After that, onResult, onError
         * and onDoneCall are driven by ApiBase's callbacks, and a log-out response triggers none
         * of them.
         */
        fun checkUpdate(delegates: OnUpdateCheck,retrofitService: WebServiceFactory) {
            delegates.onStart()
            val apiItem = retrofitService.getAndroidVersion()
            ApiBase().execute(apiItem, object : ApiDelegates.OnWebServicesResponse {
                override fun onResult(resultCode: Int) {
                    delegates.onDoneCall()
                }

                override fun onSuccess(result: Any) {
                    // result has type Any, so it is serialized to a JSON tree and read back as
                    // ResponseUpdate. This requires the payload to be a JSON object, or
                    // asJsonObject throws.
                    var jsonString = Gson().toJsonTree(result).asJsonObject.toString()
                    val update:ResponseUpdate=Gson().fromJson(jsonString,ResponseUpdate::class.java)
                    delegates.onResult(update.version)
                }

                override fun onFailed(err_message: String) {
                    delegates.onError(err_message)
                }

                override fun onLogOut() {
                }


            })
        }

        /**
         * Callers compare the version string passed to onResult with their own version. onDoneCall
         * follows ApiBase's result-code callback and is separate from onResult and onError.
         */
        interface OnUpdateCheck{
            fun onStart()
            fun onResult(serverVersion:String )
            fun onDoneCall()
            fun onError(err:String)
        }
    }
}
