/*
 * Mail address rules, checked in declaration order by findViolation, which returns the first entry
 * whose validate fails, or null when all pass.
 */
package jp.zennetor.app.user

import androidx.core.util.PatternsCompat

enum class EmailValidationError(
    val message: String,
) {
    MinLength("Mail address must not be empty") {
        override fun validate(mailAddress: String): Boolean {
            return 0 < mailAddress.length
        }
    },
    Format("Mail address must be followed androidx.core.util.PatternsCompat.EMAIL_ADDRESS") {
        override fun validate(mailAddress: String): Boolean {
            return PatternsCompat.EMAIL_ADDRESS.matcher(mailAddress).matches()
        }
    };

    abstract fun validate(mailAddress: String): Boolean

    companion object {
        /**
         * Order matters: an empty string stops at MinLength and is never reported as Format.
         */
        fun findViolation(mailAddress: String) = values().firstOrNull { !it.validate(mailAddress) }
    }
}
