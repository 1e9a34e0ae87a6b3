/*
 * Binds LoginActivity's eight view fields from a root view and routes clicks on the login button
 * and the fingerprint row to target.login. References to those two clickable views are kept so
 * unbind can detach their listeners after the target's fields are nulled. Every view is required,
 * so a missing id throws during construction naming the field. Unbinding twice throws because
 * target is cleared on the first call.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class LoginActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private LoginActivity target;

  private View btnLoginViewRef;
  private View rlLoginWithTouchViewRef;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    // Finding the view and casting it are separate steps, so the same uncast reference can be
    // stored and given the listener. The message names both the field and the method to identify
    // what is missing.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginViewRef = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach login, adding to
    // the button disabling done in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    // The fingerprint row is wired to the same login method; login tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.rlLoginWithTouch, "field 'rlLoginWithTouch' and method 'login'");
    target.rlLoginWithTouch = Utils.castView(view, R.id.rlLoginWithTouch, "field 'rlLoginWithTouch'", RelativeLayout.class);
    rlLoginWithTouchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.mainCard = Utils.findRequiredViewAsType(source, R.id.mainCard, "field 'mainCard'", CardView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.btnLogin = null;
    target.rlLoginWithTouch = null;
    target.etPassword = null;
    target.animationView = null;
    target.mainCard = null;
    target.noInternet = null;
    target.logo = null;

    // Listeners are removed through the stored references, because the target's fields that point
    // to these views were nulled above.
    btnLoginViewRef.setOnClickListener(null);
    btnLoginViewRef = null;
    rlLoginWithTouchViewRef.setOnClickListener(null);
    rlLoginWithTouchViewRef = null;

    super.unbind();
  }
}
