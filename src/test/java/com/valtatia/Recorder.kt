/*
 * Builds a java.lang.reflect.Proxy for any interface T whose handler appends each call to calls
 * and returns fixed answers. has and named then query that list under the same lock the handler
 * takes.
 */
package com.valtatia

import java.lang.reflect.Proxy

/**
 * Stands in for a view or setter interface: records each call as "name arg1 arg2", answers
 * Boolean calls with true and String calls with "0".
 */
class Recorder {
    val calls = mutableListOf<String>()

    inline fun <reified T> of(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        synchronized(calls) { calls += (listOf(method.name) + (args ?: emptyArray()).map { it.toString() }).joinToString("|") }
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> true
            String::class.java -> "0"
            else -> null
        }
    } as T

    fun has(call: String) = synchronized(calls) { call in calls }
    /**
     * Matches calls with arguments by prefix and calls without arguments by the bare name.
     */
    fun named(name: String) = synchronized(calls) { calls.filter { it.startsWith("$name|") || it == name } }
}
