/*
 * A LiveData that listens to ConnectivityManager only while it has active observers. onActive sets
 * the current state at once and registers a callback, and onInactive unregisters it.
 */
package com.valtatia.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while the device has a usable internet connection, as NetworkStateReceiver judges it;
 * updated on every network change while observed.
 */
class NetworkStatusHelper(private val application: Application) : LiveData<Boolean>() {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // ConnectivityManager calls these off the main thread, so update uses postValue rather
        // than setting value.
        override fun onAvailable(network: Network) = update()
        override fun onLost(network: Network) = update()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update()
    }

    private fun update() {
        // Each change asks NetworkStateReceiver again instead of using the callback's arguments,
        // so the result does not depend on which network changed.
        postValue(NetworkStateReceiver().isInternetAvailable(application))
    }

    override fun onActive() {
        // onActive runs on the main thread, so the value is set directly, and a new observer sees
        // it before any callback arrives.
        value = NetworkStateReceiver().isInternetAvailable(application)
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
