/*
 * An annotated type whose classifier is nullable, as Classifier<*>.
 */
package app.reflect

interface Type2 : kotlin.reflect.KAnnotatedElement {

    val classifier: app.reflect.Classifier<*>?
}
