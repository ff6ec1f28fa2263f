package agreement

/** A login screen whose user agreement box may be ticked. */
interface AgreementCheckable {
    fun isAgreementChecked(): Boolean
}
