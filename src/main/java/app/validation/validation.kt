package app.validation

object EmailFormat {
    /** An e-mail address's form (A7.i.Q). */
    @JvmStatic
    fun isValid(email: String): Boolean = A7.i.Q(email)
}
