package app.reflect

interface Type2 : app.reflect.Annotated {

    /**
     * Null when the type has no classifier to report.
     */
    val classifier: app.reflect.Classifier<*>?
}
