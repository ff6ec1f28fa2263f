/*
 * Exposes one eagerly created TypefaceHolder, a ProtocolCodec subclass that adds no members of its
 * own.
 */
package dispatch

import app.jalrito.codec.ProtocolCodec

class TypefaceHolder : ProtocolCodec(){
    companion object{
        val instance = TypefaceHolder()
    }
}
