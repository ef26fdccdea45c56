/*
 * Shared base interfaces: views show progress and messages and can finish, and interactors supply
 * a currency and can cancel.
 */
package com.valtatia.base

interface BaseContract {
    interface View{
        fun showProgressBar()
        fun hideProgressBar()
        fun showMessage(message:String?)
        fun finishActivity()
    }

    interface Interactor{
        fun getCurrency():String?
        fun cancel()
    }
}
