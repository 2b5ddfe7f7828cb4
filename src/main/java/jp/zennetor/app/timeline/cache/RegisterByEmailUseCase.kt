package jp.zennetor.app.timeline.cache

import io.reactivex.Single
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.RegisterUserInformation
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.RunnerType
import jp.zennetor.app.user.Sex
import jp.zennetor.app.repository.AuthRepository

class RegisterByEmailUseCase(private val authRepository: AuthRepository) {
    fun execute(input: RegisterMembershipByEmailUseCaseInput): Single<Auth2> {
        // Unwraps the value classes to plain strings for the repository. The optional runnerType
        // and prefecture go as their numbers (null when absent); sex and birthday pass through.
        return authRepository.registerByEmail(
            uuid = input.uuid,
            email = input.email.value,
            password = input.password.value,
            registerUserInformation = RegisterUserInformation(
                userName = input.userName.value,
                runnerType = input.runnerType?.getNumber(),
                prefecturesId = input.prefecture?.code,
                birthday = input.birthday,
                sex = input.sex,
                subscriptionMagazine = input.subscriptionMagazine
            )
        )
    }
}
