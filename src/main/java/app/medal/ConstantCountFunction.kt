/*
 * Returns value for any p1; p2 must be a Number, or the cast throws ClassCastException.
 */
package app.medal

class ConstantCountFunction(val value: Int) :
    Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        (p2 as Number).toInt()
        return value
    }
}
