package download

/** How much of each HTTP exchange the network log prints: nothing, the lines, the headers, or all. */
enum class HttpLogLevel {
    NONE, BASIC, HEADERS, BODY
}
