/*
 * Exposes typed handles for the navigation drawer layout: the account sections for register,
 * login, user and logout, the course, magazine and store sections, a set of text entries, and the
 * avatar image and user name. A subclass constructor supplies the views found during mapping, and
 * this class keeps the ones callers need in final public fields. The static factories inflate
 * fragment_navigation_drawer through the data binding runtime, and setViewModel connects a
 * NavigationViewModel whose LiveData drives the bound views.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.main.navigation.NavigationViewModel;

public abstract class NavigationDrawerBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor from the mapped views.
     */
    public final android.widget.TextView aboutZennetorText;
    public final android.widget.TextView contactText;
    public final androidx.constraintlayout.widget.ConstraintLayout courseLayout;
    public final android.widget.TextView faqText;
    public final android.widget.TextView informationText;
    public final android.widget.TextView licenseText;
    public final androidx.constraintlayout.widget.ConstraintLayout loginLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout logoutLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout magazineLayout;
    public final android.widget.TextView policyText;
    public final androidx.constraintlayout.widget.ConstraintLayout registerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout storeLayout;
    public final android.widget.TextView termsText;
    public final androidx.constraintlayout.widget.ConstraintLayout userLayout;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView userNameText;

    /**
     * The model read by bound expressions; null until setViewModel is called.
     */
    protected NavigationViewModel viewModel;

    /**
     * Views arrive positionally, so the subclass must pass them in this exact order;
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots.
     */
    protected NavigationDrawerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView aboutZennetorText
        , android.widget.TextView contactText
        , androidx.constraintlayout.widget.ConstraintLayout courseLayout
        , android.view.View navigationCourseBorder
        , android.widget.TextView faqText
        , android.widget.TextView informationText
        , android.widget.TextView licenseText
        , androidx.constraintlayout.widget.ConstraintLayout loginLayout
        , android.view.View navigationLoginBorder
        , androidx.constraintlayout.widget.ConstraintLayout logoutLayout
        , android.view.View navigationLogoutBorder
        , androidx.constraintlayout.widget.ConstraintLayout magazineLayout
        , android.view.View navigationMagazineBorder
        , android.widget.TextView policyText
        , android.view.View navigationRegisterBorder
        , androidx.constraintlayout.widget.ConstraintLayout registerLayout
        , androidx.constraintlayout.widget.ConstraintLayout storeLayout
        , android.view.View navigationStoreBorder
        , android.widget.TextView termsText
        , androidx.constraintlayout.widget.ConstraintLayout userLayout
        , android.view.View navigationUserBorder
        , android.widget.ImageView avatarImage
        , android.widget.TextView userNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.aboutZennetorText = aboutZennetorText;
        this.contactText = contactText;
        this.courseLayout = courseLayout;
        this.faqText = faqText;
        this.informationText = informationText;
        this.licenseText = licenseText;
        this.loginLayout = loginLayout;
        this.logoutLayout = logoutLayout;
        this.magazineLayout = magazineLayout;
        this.policyText = policyText;
        this.registerLayout = registerLayout;
        this.storeLayout = storeLayout;
        this.termsText = termsText;
        this.userLayout = userLayout;
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;

    }

    /**
     * Inflates with the DataBindingUtil default component, so callers need not supply one.
     */
    public static NavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationDrawerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding class registered for
        // R.layout.fragment_navigation_drawer, and the cast relies on that registration.
        return (NavigationDrawerBinding) inflateInternal(inflater, R.layout.fragment_navigation_drawer, root, attachToRoot, component);
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so that the drawer
     * re-reads its LiveData.
     */
    public abstract void setViewModel(NavigationViewModel viewModel);
}
