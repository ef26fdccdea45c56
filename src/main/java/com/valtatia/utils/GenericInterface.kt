package com.valtatia.utils

interface GenericInterface {
    fun interface Second<T> {
        fun doSomething(value: T)
    }
}
