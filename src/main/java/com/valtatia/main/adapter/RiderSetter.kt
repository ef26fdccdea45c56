package com.valtatia.main.adapter

/**
 * RiderHolder implements this, and the presenter binds each rider row through it.
 */
interface RiderSetter {
    fun setRiderName(riderName: String)
    fun setRiderDistance(distance: String)
    fun setRiderPhoto(photo: String)
    fun setTagStatus(tagStatus: String)
    fun setZoom(zoom: Boolean,riderStatus:String)
}
