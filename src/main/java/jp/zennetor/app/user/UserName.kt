/*
 * Wraps a user name; construction throws IllegalArgumentException with the first violated rule's
 * description.
 */
package jp.zennetor.app.user

// Value Object
data class UserName(val value: String) {

    init {
        UserNameRule.findViolatedRule(this.value).let {
            require(it.isNull) { it?.description ?: "" }
        }
    }
}
