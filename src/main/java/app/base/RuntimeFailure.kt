/*
 * Unchecked RuntimeException subtype whose constructors pass message and cause straight through.
 */
package app.base

class RuntimeFailure: RuntimeException {
    constructor()
    constructor(message: String?): super(message)
    constructor(message: String?, cause: Throwable?): super(message, cause)
    constructor(cause: Throwable?): super(cause)
}
