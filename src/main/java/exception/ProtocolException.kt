/*
 * Checked exception that carries only a message, with no code or cause.
 */
package exception

class ProtocolException constructor(message:String) : Exception(message)
