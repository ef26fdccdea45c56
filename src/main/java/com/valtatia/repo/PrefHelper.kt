/*
 * Stores session and store settings in one private SharedPreferences file, with a getter and
 * setter per key. Only one instance exists per process: the companion is a SingletonHolder, so
 * PrefHelper.getInstance(context) builds it on the first call and keeps that first Context. Every
 * setter uses apply(), which updates the in-memory values at once and writes to disk in the
 * background, so a get right after a set sees the new value. When a key is absent, its getter
 * returns a fixed default for that key.
 */
package com.valtatia.repo

import android.content.Context
import android.content.SharedPreferences

class PrefHelper private constructor(val context: Context) {
    companion object : SingletonHolder<PrefHelper, Context>(::PrefHelper) {
        private const val PREFS_NAME = "YummyTime"
        private const val KEY_STORE_NAME = "storeName"
        private const val KEY_STORE_CITY = "storeCity"
        private const val KEY_STORE_ID = "storeId"
        private const val KEY_TZ = "time_zone"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_DELIVERY_STATUS = "STORE_STATUS"
        private const val KEY_TOKEN = "token"
        private const val KEY_LAST_API_CALL = "last_call"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_COMPANY_ID = "companyId"
        private const val KEY_API_URL = "api_url"
        private const val KEY_EMPID = "empId"
    }
    /**
     * A getter, so getSharedPreferences runs on each access; Android caches the object per file
     * name, so every call uses the same store.
     */
    private val sharedPrefs: SharedPreferences get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Removes every key, including token and API URL, so afterwards each getter returns its
     * default again.
     */
    fun removeAll() {
        sharedPrefs.edit().clear().apply()
    }

    fun getStoreName(): String? = sharedPrefs.getString(KEY_STORE_NAME, "")

    fun setStoreName(name: String) {
        sharedPrefs.edit().putString(KEY_STORE_NAME, name).apply()
    }

    /**
     * Returns "" when no employee id has been saved; the type is nullable only because of the
     * getString signature.
     */
    fun getEmpId(): String? = sharedPrefs.getString(KEY_EMPID, "")

    fun setEmpId(userId: String) {
        sharedPrefs.edit().putString(KEY_EMPID, userId).apply()
    }

    fun setStoreCity(storeCityData: String) {
        sharedPrefs.edit().putString(KEY_STORE_CITY, storeCityData).apply()
    }

    fun getCompanyId(): String? = sharedPrefs.getString(KEY_COMPANY_ID, "")

    fun setCompanyId(companyId: String) {
        sharedPrefs.edit().putString(KEY_COMPANY_ID, companyId).apply()
    }

    /**
     * Falls back to a fixed base URL when none has been saved or after the store is cleared.
     */
    fun getApiUrl(): String? = sharedPrefs.getString(KEY_API_URL, "https://backend.example/api/")

    fun setApiUrl(apiUrl: String) {
        sharedPrefs.edit().putString(KEY_API_URL, apiUrl).apply()
    }

    fun getStoreId(): String? = sharedPrefs.getString(KEY_STORE_ID, "")

    fun setStoreId(id: String) {
        sharedPrefs.edit().putString(KEY_STORE_ID, id).apply()
    }

    fun setTimeZone(timeZone: String) {
        sharedPrefs.edit().putString(KEY_TZ, timeZone).apply()
    }

    fun getTimeZone(): String? = sharedPrefs.getString(KEY_TZ, "")

    fun getCurrency(): String? {
        return sharedPrefs.getString(KEY_CURRENCY, "Kr")
    }

    /**
     * Defaults to "2" when the status has never been set.
     */
    fun getDeliveryStatus(): String? = sharedPrefs.getString(KEY_DELIVERY_STATUS, "2")

    fun setDeliveryStatus(deliveryStatus: String) {
        sharedPrefs.edit().putString(KEY_DELIVERY_STATUS, deliveryStatus).apply()
    }

    fun getToken(): String? = sharedPrefs.getString(KEY_TOKEN, "")

    fun setToken(tokenData: String) {
        sharedPrefs.edit().putString(KEY_TOKEN, tokenData).apply()
    }

    fun getFcmToken(): String? = sharedPrefs.getString(KEY_FCM_TOKEN, "")

    fun setFcmToken(token: String) {
        sharedPrefs.edit().putString(KEY_FCM_TOKEN, token).apply()
    }

    /**
     * Stored as a Long, so this key must be read only with getLong; getString on it would throw
     * ClassCastException.
     */
    fun setLastApiCall(lastApi: Long) {
        sharedPrefs.edit().putLong(KEY_LAST_API_CALL, lastApi).apply()
    }

    /**
     * Returns 0L when nothing has been stored yet.
     */
    fun getLastApiCall(): Long = sharedPrefs.getLong(KEY_LAST_API_CALL, 0L)

    fun clearAll() {
        sharedPrefs.edit().clear().apply()
    }
}
