/*
 * Carries the required boolean showForm navigation argument for the coupon screen, converting
 * between a Bundle and a typed object. fromBundle reads the value and fails when it is absent,
 * toBundle writes it back, and Builder creates or copies instances. All state lives in a
 * string-keyed map, so equals, hashCode and toString read it through getShowForm.
 */
package com.example.promocome.ui.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CouponFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();
  private CouponFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CouponFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CouponFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CouponFragmentArgs __result = new CouponFragmentArgs();
    bundle.setClassLoader(CouponFragmentArgs.class.getClassLoader());
    // No default exists, so a Bundle without the "showForm" key is rejected with
    // IllegalArgumentException rather than read as false.
    if (bundle.containsKey("showForm")) {
      boolean showForm;
      showForm = bundle.getBoolean("showForm");
      __result.arguments.put("showForm", showForm);
    } else {
      throw new IllegalArgumentException("Required argument \"showForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowForm() {
    // fromBundle and both Builder constructors store the key, so the cast always unboxes a Boolean
    // that is present.
    return (boolean) arguments.get("showForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showForm")) {
      boolean showForm = (boolean) arguments.get("showForm");
      __result.putBoolean("showForm", showForm);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CouponFragmentArgs that = (CouponFragmentArgs) object;
    if (arguments.containsKey("showForm") != that.arguments.containsKey("showForm")) {
      return false;
    }
    if (getShowForm() != that.getShowForm()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32 and false gives 31. This matches equals, which compares only
    // whether the key is present and the showForm value.
    result = 31 * result + (getShowForm() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CouponFragmentArgs{"
        + "showForm=" + getShowForm()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setShowForm calls on this builder leave the original
     * unchanged. build copies the map again into a new instance.
     */
    public Builder(CouponFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean showForm) {
      this.arguments.put("showForm", showForm);
    }

    @NonNull
    public CouponFragmentArgs build() {
      CouponFragmentArgs result = new CouponFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowForm(boolean showForm) {
      this.arguments.put("showForm", showForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowForm() {
      return (boolean) arguments.get("showForm");
    }
  }
}
