/*
 * Extends the maps-utils DefaultClusterRenderer. Two IconGenerators turn inflated marker layouts
 * into bitmaps, and the overrides set the icon before each marker is added. An info window adapter
 * on the cluster manager's marker collection builds the popup from the rider behind the tapped
 * marker.
 */
package com.valtatia.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.valtatia.databinding.MarkerInfoWindowBinding
import com.valtatia.databinding.SingleClusterMarkerViewBinding
import com.valtatia.databinding.ViewCustomMarkerBinding
import com.valtatia.main.response.MapRider

/**
 * Draws the riders on the dashboard map: one rider as the rider marker, riders close together as
 * one marker with their count, and a tapped rider's name and email in an info window.
 */
class MarkerClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MapRider>
) : DefaultClusterRenderer<MapRider>(context, map, clusterManager) {

    private val inflater = LayoutInflater.from(context)
    private val riderIcon = IconGenerator(context).apply {
        // Dropping the generator's default bubble leaves only the inflated layout as the icon.
        setBackground(null)
        // The rider layout never changes, so every single-rider marker gets the same picture.
        setContentView(ViewCustomMarkerBinding.inflate(inflater).root)
    }
    /**
     * The cluster binding is kept so its count text can be rewritten before each makeIcon call.
     */
    private val clusterBinding = SingleClusterMarkerViewBinding.inflate(inflater)
    private val clusterIcon = IconGenerator(context).apply {
        setBackground(null)
        setContentView(clusterBinding.root)
    }

    init {
        clusterManager.markerCollection.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning null keeps the map's own frame and makes the map ask getInfoContents for
            // the inside.
            override fun getInfoWindow(marker: Marker): View? = null

            override fun getInfoContents(marker: Marker): View? {
                // A marker with no rider behind it gets the map's default contents.
                val rider = getClusterItem(marker) ?: return null
                val binding = MarkerInfoWindowBinding.inflate(inflater)
                binding.driverNameTV.text = rider.fullName
                binding.emailAddressTV.text = rider.email
                return binding.root
            }
        })
    }

    override fun onBeforeClusterItemRendered(item: MapRider, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(riderIcon.makeIcon()))
            .title(item.fullName)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MapRider>, markerOptions: MarkerOptions) {
        // The text has to be set before makeIcon, which draws the view as it is at that moment, so
        // a cluster of 3 gets an icon reading 3.
        clusterBinding.singleClusterMarkerSizeTextView.text = cluster.size.toString()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIcon.makeIcon()))
    }

    /**
     * Two riders close together already share one count marker, while a lone rider keeps its own
     * marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MapRider>): Boolean = cluster.size > 1
}
