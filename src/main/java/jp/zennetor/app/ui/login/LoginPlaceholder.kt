/*
 * Declares an empty class with no members, state or behavior.
 */
package jp.zennetor.app.ui.login

class LoginPlaceholder
