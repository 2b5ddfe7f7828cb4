/*
 * Wraps a mail address and throws IllegalArgumentException with the first broken rule's message on
 * construction.
 */
package jp.zennetor.app.user

data class Email(
    val value: String,
) {
    init {
        val violation = EmailValidationError.findViolation(value)
        if (!isNull(violation)) {
            throw IllegalArgumentException(violation?.message ?: "")
        }
    }
}
