/*
 * Holds a one-method Consumer that takes a value and returns nothing.
 */
package com.valtatia.utils

interface GenericInterface {
    fun interface Consumer<T> {
        fun accept(value: T)
    }
}
