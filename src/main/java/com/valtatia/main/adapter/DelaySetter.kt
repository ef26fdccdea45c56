/*
 * Lets callers switch a delay row between label and input modes.
 */
package com.valtatia.main.adapter

interface DelaySetter {
    fun showInputLabel()
    fun hideLastLabel()
    fun setDelayTime(delayTime: String, pos: Int)
}
