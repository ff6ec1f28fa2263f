package app.chat

import okhttp3.OkHttpClient

/**
 * Makes the HTTP client that a ChatRequestSender builds on first use and shares among its chats.
 */
class ClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}
