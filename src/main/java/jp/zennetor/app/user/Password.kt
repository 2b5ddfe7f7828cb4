/*
 * Wraps a password and throws IllegalArgumentException carrying the broken rule's message on
 * construction.
 */
package jp.zennetor.app.user

data class Password(
    val value: String,
) {
    init {
        val violation = PasswordError.findViolation(value)
        if (!isNull(violation))
            throw IllegalArgumentException(violation?.message ?: "")
    }
}
