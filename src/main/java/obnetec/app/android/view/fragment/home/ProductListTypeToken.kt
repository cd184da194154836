/*
 * Captures the generic type ArrayList<ResponseProduct> so Gson can parse favorites lists despite
 * type erasure.
 */
package obnetec.app.android.view.fragment.home

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import obnetec.app.android.dao.model.ResponseProduct

internal class ProductListTypeToken: TypeToken<ArrayList<ResponseProduct>>()
