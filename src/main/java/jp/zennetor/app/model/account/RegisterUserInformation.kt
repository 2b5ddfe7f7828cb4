/*
 * Carries the data entered at user registration: a required name, an optional sex, address,
 * prefecture id, runner type and birthday, and whether the user subscribes to the magazine.
 * Equality, hashing and toString cover all seven fields, including the private address, which no
 * other member exposes.
 */
package jp.zennetor.app.model.account

import jp.zennetor.app.user.Birthday
import jp.zennetor.app.user.Sex

class RegisterUserInformation(
    val userName: String,
    val sex: Sex? = null,
    private val address: String? = null,
    val prefecturesId: Int? = null,
    val runnerType: Int? = null,
    val birthday: Birthday? = null,
    private val subscriptionMagazine: Boolean
) {

    /**
     * The only accessor for the private subscriptionMagazine flag.
     */
    fun isSubscriptionMagazine(): Boolean {
        return subscriptionMagazine
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterUserInformation) return false

        if (userName != other.userName) return false
        if (sex != other.sex) return false
        if (address != other.address) return false
        if (prefecturesId != other.prefecturesId) return false
        if (runnerType != other.runnerType) return false
        if (birthday != other.birthday) return false
        if (subscriptionMagazine != other.subscriptionMagazine) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        // Each null optional field contributes 0, so instances that share a name and subscription
        // and have every optional null hash alike.
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (prefecturesId?.hashCode() ?: 0)
        result = 31 * result + (runnerType?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        // The boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (subscriptionMagazine) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RegisterUserInformation(userName=$userName, sex=$sex, address=$address, prefecturesId=$prefecturesId, runnerType=$runnerType, birthday=$birthday, subscriptionMagazine=$subscriptionMagazine)"
    }


}
