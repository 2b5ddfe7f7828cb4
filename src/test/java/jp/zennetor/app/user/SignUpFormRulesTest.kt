/*
 * Checks the sign-up value types through the messages of the IllegalArgumentException their
 * constructors throw. refusal collects that message, returns null when a value is accepted, and
 * lets any other exception escape.
 */
package jp.zennetor.app.user

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SignUpFormRulesTest {

    private fun refusal(block: () -> Unit): String? =
        try {
            block(); null
        } catch (e: IllegalArgumentException) {
            e.message
        }

    @Test
    fun emailIsRefusedWhenEmptyBeforeItsFormatIsChecked() {
        // An empty email is a MinLength violation, not a Format one, so length is checked first.
        assertEquals(EmailValidationError.MinLength, EmailValidationError.findViolation(""))
        assertEquals(EmailValidationError.MinLength.message, refusal { Email("") })
        assertEquals(EmailValidationError.Format.message, refusal { Email("runner.example.jp") })
        assertNull(refusal { Email("runner@example.jp") })
    }

    @Test
    fun passwordNeedsTenCharacters() {
        // Nine characters are refused and ten are accepted.
        assertEquals(PasswordError.MinLength.message, refusal { Password("123456789") })
        assertNull(PasswordError.findViolation("1234567890"))
        assertNull(refusal { Password("1234567890") })
    }

    @Test
    fun userNameIsOneToThirtyCharacters() {
        assertEquals(UserNameRule.MinLength.description, refusal { UserName("") })
        // Zero and 31 characters are refused, and 30 are accepted.
        assertEquals(UserNameRule.MaxLength.description, refusal { UserName("a".repeat(31)) })
        assertNull(refusal { UserName("a".repeat(30)) })
        assertEquals(null, UserNameRule.findViolatedRule("runner"))
    }
}
