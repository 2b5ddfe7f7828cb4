/*
 * isNull overload for PasswordError, letting Password's init test its violation.
 */
package jp.zennetor.app.user

fun isNull(error: PasswordError?): Boolean {
    return error == null
}
