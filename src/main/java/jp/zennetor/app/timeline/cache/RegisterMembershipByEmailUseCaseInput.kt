/*
 * Holds email registration input. userName, email and password are required; the rest are optional
 * or false. Each instance built without a uuid gets a fresh random UUID, while copy keeps the
 * existing one.
 */
package jp.zennetor.app.timeline.cache

import java.util.UUID
import jp.zennetor.app.user.Birthday
import jp.zennetor.app.user.Email
import jp.zennetor.app.user.Password
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.RunnerType
import jp.zennetor.app.user.Sex
import jp.zennetor.app.user.UserName

data class RegisterMembershipByEmailUseCaseInput constructor(
    val uuid: UUID = UUID.randomUUID(),
    val userName: UserName,
    val email: Email,
    val password: Password,
    val runnerType: RunnerType? = null,
    val prefecture: Prefecture? = null,
    val birthday: Birthday? = null,
    val sex: Sex? = null,
    val subscriptionMagazine: Boolean = false
)
