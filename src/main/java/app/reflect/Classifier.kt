/*
 * A marker type that joins a declaration container with an annotated element.
 */
package app.reflect

interface Classifier<T> : kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement {

}
