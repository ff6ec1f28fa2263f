/*
 * Open ClassCastException subtype with empty and message constructors for subclasses.
 */
package app.base

open class CastException: ClassCastException {
    constructor():super()
    constructor(message: String?): super(message)

}
