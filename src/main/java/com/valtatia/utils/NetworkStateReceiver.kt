/*
 * Tracks whether the device has a usable internet connection and tells registered listeners. When
 * a broadcast arrives, onReceive re-checks connectivity 10 ms later on the main thread, stores the
 * answer and notifies every listener. connected stays null until the first check, so listeners
 * added earlier hear nothing until then, while later ones get the current state at once.
 */
package com.valtatia.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

class NetworkStateReceiver : BroadcastReceiver() {

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }

    /**
     * A set, so a listener added twice is kept once and notified once per check.
     */
    private val listeners: MutableSet<NetworkStateReceiverListener> = HashSet()
    /**
     * null means not yet checked; true or false is the last result.
     */
    private var connected: Boolean? = null


    override fun onReceive(context: Context, intent: Intent) {
        // Posting to the main looper makes the check and every listener callback run on the main
        // thread, 10 ms after the broadcast rather than inside it.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            connected = isInternetAvailable(context)
            Log.e("error", connected.toString())
            notifyStateToAll()
        }, 10)
    }

    /**
     * On M and later, a network counts only if it uses Wi-Fi, cellular or Ethernet and reports
     * internet, not suspended and validated; e.g. Wi-Fi behind an unanswered captive portal lacks
     * validated and gives false. Below M, any connected Wi-Fi or mobile network gives true; a
     * missing service or no active network gives false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager ?: return false
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            return if (networkCapabilities == null) false else {
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true
                    else -> false
                }
            }
        } else {
            connectivityManager ?: return false
            // getActiveNetwork exists only from M, so older versions fall back to
            // activeNetworkInfo.
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
            return if (networkInfo == null) false else
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected)
                    true else networkInfo.type == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnected
        }
    }

    private fun notifyStateToAll() {
        for (listener in listeners) notifyState(listener)
    }

    private fun notifyState(listener: NetworkStateReceiverListener) {
        // Before the first check nothing is sent, so no listener is told a state.
        if (connected == null) return
        if (connected == true) listener.networkAvailable() else listener.networkUnavailable()
    }

    /**
     * Calls back at once when the state is already known, so a new listener does not wait for the
     * next broadcast.
     */
    fun addListener(l: NetworkStateReceiverListener) {
        listeners.add(l)
        notifyState(l)
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    fun removeListener(l: NetworkStateReceiverListener) {
        listeners.remove(l)
    }
}
