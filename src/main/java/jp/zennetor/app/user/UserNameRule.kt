/*
 * Defines user name length rules, checked in declaration order, so an empty name reports
 * MinLength.
 */
package jp.zennetor.app.user

// User Name の不変条件
// UserName の妥当性チェックロジックを内包
enum class UserNameRule(val description: String) {

    MinLength("User name must not be empty") {
        override fun validate(userName: String): Boolean = userName.count() > 0
    },

    MaxLength("User name must not be over max length") {
        // count() counts UTF-16 chars, so a 30-char name passes and a 31-char name fails.
        override fun validate(userName: String): Boolean = userName.count() <= 30
    };

    abstract fun validate(userName: String): Boolean

    companion object {
        // 最初に違反したルールを返す。違反がなければ null
        fun findViolatedRule(userName: String): UserNameRule? = values().find { !it.validate(userName) }
    }
}
