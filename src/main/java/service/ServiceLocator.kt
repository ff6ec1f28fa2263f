package service

import app.network.RetrofitManager

/**
 * Hands out the app's HTTP service interfaces, made by the app's RetrofitManager.
 */
class ServiceLocator {
    fun <T> create(service: Class<T>): T = RetrofitManager.createService(this, service)

    companion object {
        @JvmField
        val instance = ServiceLocator()
    }
}
