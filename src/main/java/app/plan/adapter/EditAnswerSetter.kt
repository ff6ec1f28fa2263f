/*
 * Stores a string from the birth pickers as the answer at one fixed position.
 */
package app.plan.adapter

class EditAnswerSetter(
    private val adapter: CollectInfoAdapter,
    private val position: kotlin.Int
) : (kotlin.String) -> Unit {
    override fun invoke(it: kotlin.String) {
        adapter.answers[position] = it
    }
}
