/*
 * Null check for an optional rule, where null means no rule was violated.
 */
package jp.zennetor.app.user

val UserNameRule?.isNull: Boolean get() = this == null
