/*
 * Lets a presenter fill a row's title and image without touching its views.
 */
package com.mivevo.dashboardPack.adapters.sellerAdapter

/**
 * What the login presenter fills in one employee row.
 */
interface SellerListSetter {
    fun setTitle(title: String)
    fun setImage(image: String)
}
