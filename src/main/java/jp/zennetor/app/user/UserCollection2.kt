/*
 * Holds a page of User2 items with a total count and a message.
 */
package jp.zennetor.app.user

data class UserCollection2(
    val users: List<User2>,
    val total: Int,
    val message: String
)
