/*
 * Checks the input rules of the login, e-mail sign-up and SNS sign-up view models, each made by
 * the ViewModelFactory of a freshly built DaggerAppComponent. Each test drives a view model only
 * through its change handlers and LiveData, then reads the LiveData values directly. The
 * button-state tests attach an empty observeForever first, so the value is read from LiveData that
 * has an active observer.
 */
package jp.zennetor.app.di

import android.view.View
import jp.zennetor.app.App
import jp.zennetor.app.R
import jp.zennetor.app.ui.login.LoginViewModel
import jp.zennetor.app.ui.register.RegisterViewModel
import jp.zennetor.app.ui.register.RegisterViewModel3
import jp.zennetor.app.ui.register.SnsRegisterParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the sign-up and login screens rest on, on the view models the app's graph makes: what enables the
 * buttons and which message each refused field gets, before any request.
 */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelRulesTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Each test gets its own graph, because JUnit makes a new test instance per test method, so no
     * view model state carries over between tests.
     */
    private val factory: ViewModelFactory = (DaggerAppComponent.builder().create(app) as DaggerAppComponent).viewModelFactory()

    @Test
    fun loginIsEnabledOnlyWithBothAnEmailAndAPassword() {
        val viewModel = factory.create(LoginViewModel::class.java)
        viewModel.loginEnabled.observeForever {}
        assertEquals(false, viewModel.loginEnabled.value)
        // The trailing numbers follow TextWatcher.onTextChanged (start, before, count): 17
        // characters are inserted at position 0.
        viewModel.emailChanged("runner@example.jp", 0, 0, 17)
        assertEquals(false, viewModel.loginEnabled.value)
        // A single character is enough to enable the button, so the rule asks only for a non-empty
        // password, not a length.
        viewModel.passwordChanged("p", 0, 0, 1)
        assertEquals(true, viewModel.loginEnabled.value)
        // Clearing the email (17 removed, 0 added) turns the button off again, so the rule is
        // evaluated again on each change.
        viewModel.emailChanged("", 0, 17, 0)
        assertEquals(false, viewModel.loginEnabled.value)
    }

    @Test
    fun aTooLongNameIsRefusedWithItsMessageAndNothingIsSent() {
        val viewModel = factory.create(RegisterViewModel::class.java)
        // With the terms agreed, the name is left as the only input that fails.
        viewModel.agreed.value = true
        // 31 characters; because the too-long message is expected, 31 is past the name limit.
        viewModel.register("r".repeat(31), "runner@example.jp", "long-enough-password")

        assertEquals(app.getString(R.string.register_error_user_name_too_long), viewModel.userNameError.value)
        assertNull(viewModel.emailError.value)
        assertNull(viewModel.passwordError.value)
        // The loading state stays GONE, which the test takes to mean that no request was started.
        assertEquals(View.GONE, viewModel.loadingState.value)
    }

    @Test
    fun snsSignUpNeedsAName_aValidEmailAndTheTermsAgreed() {
        val viewModel = factory.create(RegisterViewModel3::class.java)
        viewModel.enableButton.observeForever {}
        viewModel.requestSNSRequestParam = SnsRegisterParams.createGoogle("g-1", "token", "Aoi", "not-an-email")
        // This runs after requestSNSRequestParam is set; the button check then sees the given name
        // and the invalid email.
        viewModel.fillFromSnsParams()
        viewModel.termsPrivacyPolicyAgreement.value = true
        // The name and the terms are in place, so this false comes from the email alone.
        assertEquals(false, viewModel.enableButton.value)

        // A valid 14-character email replaces the invalid one, and the button turns on.
        viewModel.onEmailChanged("aoi@example.jp", 0, 0, 14)
        assertEquals(true, viewModel.enableButton.value)
        // Withdrawing the agreement turns the button off again, so the terms are part of the rule.
        viewModel.termsPrivacyPolicyAgreement.value = false
        assertEquals(false, viewModel.enableButton.value)
    }
}
