/*
 * Bundles a list of users with a separate total count and a message.
 */
package jp.zennetor.app.user

data class UserCollection(val users: List<User>, val total: Int, val message: String)
