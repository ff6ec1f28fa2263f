/*
 * Delegates TLS extension setup and selected-protocol reads to the first adapter in policies that
 * matches the socket. It also chooses a certificate chain cleaner based on whether the trust
 * manager can be wrapped.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import cleaners.AndroidChainCleaner
import cleaners.BasicChainCleaner
import cleaners.ChainCleaner
import okhttp3.Protocol
import sockets.Api29SocketAdapter
import sockets.LazySocketAdapter
import sockets.PrimarySocketAdapter
import sockets.SecondarySocketAdapter
import sockets.TertiarySocketAdapter
import util.ListUtil
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Platform that hands TLS work to the first supported socket adapter matching the socket.
 */
class ModernAndroidPlatform : BasePlatform() {
    /**
     * List order is lookup order: the API 29 adapter, present only on Android 29 and up, is tried
     * before the three lazy adapters. Unsupported adapters are dropped once, at construction.
     */
    val policies = ListUtil.filterNotNull(
        if (BasePlatform.isAndroid() && Build.VERSION.SDK_INT >= 29) Api29SocketAdapter() else null,
        LazySocketAdapter(PrimarySocketAdapter.factory),
        LazySocketAdapter(SecondarySocketAdapter.factory),
        LazySocketAdapter(TertiarySocketAdapter.factory),
    ).filter { it.isSupported() }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // With no matching adapter, the socket is left unconfigured.
        policies.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // Returns null when no adapter matches.
        return policies.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted2(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): ChainCleaner {
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null
        }

        return if (extensions != null) {
            AndroidChainCleaner(trustManager, extensions)
        } else {
            BasicChainCleaner(buildTrustRootIndex(trustManager))
        }
    }

    companion object {
        val isSupported: Boolean = BasePlatform.isAndroid() && Build.VERSION.SDK_INT >= 29
    }
}
