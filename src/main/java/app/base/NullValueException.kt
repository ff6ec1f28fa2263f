/*
 * Open NullPointerException subtype with empty and message constructors for subclasses.
 */
package app.base

open class NullValueException: NullPointerException {
    constructor():super()

    constructor(message: String?): super(message)

}
