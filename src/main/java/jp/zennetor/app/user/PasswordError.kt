/*
 * Password rules; findViolation returns the first failing entry or null, so a 9-character password
 * yields MinLength and a 10-character one passes.
 */
package jp.zennetor.app.user

enum class PasswordError(
    val message: String
) {
    MinLength("Password must be at least 10 characters long") {
        override fun validate(password: String) = 10 <= password.length
    };

    abstract fun validate(password: String): Boolean

    companion object {
        fun findViolation(password: String): PasswordError? =
            values().firstOrNull { !it.validate(password) }
    }
}
