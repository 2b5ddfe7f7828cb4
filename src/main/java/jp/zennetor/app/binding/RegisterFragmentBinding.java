/*
 * Exposes the register screen's LoginButton, four MaterialButtons and toolbar as final fields, and
 * declares setViewModel for a SelectTypeViewModel. It has no inflate method and no getter, so the
 * concrete subclass both stores the model and is the only code here that reads mViewModel.
 */
package jp.zennetor.app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.ui.register.SelectTypeViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton loginEmailButton;

  @NonNull
  public final MaterialButton termsButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; null until then.
   */
  protected SelectTypeViewModel mViewModel;

  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton loginButton, ProgressBar progress, MaterialButton registerButton,
      MaterialButton loginEmailButton, MaterialButton termsButton, MaterialButton cancelButton,
      Toolbar toolbar) {
    // The constructor passes its views through unchanged, and each stored button stays final for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.loginEmailButton = loginEmailButton;
    this.termsButton = termsButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectTypeViewModel viewModel);
}
