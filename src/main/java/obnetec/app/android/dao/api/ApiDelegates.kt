/*
 * Callback contracts for ApiBase: shared result, error and logout hooks, plus two onSuccess forms,
 * one with pagination.
 */
package obnetec.app.android.dao.api

class ApiDelegates {

    interface OnFailed {
        fun onResult(code: Int)
        fun onFailed(error: String)
        fun onLogOut()
    }

    interface OnWebServicesResponse : OnFailed {
        fun onSuccess(response: Any)
    }

    interface OnWebServicesResponseWithHeader : OnFailed {
        fun onSuccess(response: Any, paginationJson: String)
    }
}
