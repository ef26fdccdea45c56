package com.valtatia.utils

interface GenericInterface {
    interface Second<T> {
        fun doSomething(value: T)
    }
}
