package com.valtatia.main.adapter

/**
 * RiderHolder must implement this, because the adapter casts holders to it when binding.
 */
interface RiderSetter {
    fun setRiderName(riderName: String)
    fun setRiderDistance(distance: String)
    fun setRiderPhoto(photo: String)
    fun setTagStatus(tagStatus: String)
    fun setZoom(zoom: Boolean,riderStatus:String)
}
