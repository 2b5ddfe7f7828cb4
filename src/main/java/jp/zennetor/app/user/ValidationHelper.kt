/*
 * isNull overload for EmailValidationError, letting Email's init test its violation.
 */
package jp.zennetor.app.user

fun isNull(error: EmailValidationError?): Boolean {
    return error == null
}
