/*
 * Builds the navigation request from the start screen to the coupon screen, carrying one boolean,
 * showForm. The static factory creates the action object, which keeps the flag in a map.
 * getArguments copies the flag into a Bundle under the same key, and getActionId gives the
 * action's resource id; the navigation library uses the two together.
 */
package com.example.promocome.ui.start;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.promocome.R;

import java.util.HashMap;

public class StartFragmentDirections {
  private StartFragmentDirections() {
  }

  public static ActionStartFragmentToCouponFragment actionStartFragmentToCouponFragment(
      boolean showForm) {
    return new ActionStartFragmentToCouponFragment(showForm);
  }

  public static class ActionStartFragmentToCouponFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStartFragmentToCouponFragment(boolean showForm) {
      // The constructor always stores the key, so the containsKey check below always passes and
      // the unboxing cast in getShowForm never receives null.
      this.arguments.put("showForm", showForm);
    }

    @NonNull
    public ActionStartFragmentToCouponFragment setShowForm(boolean showForm) {
      this.arguments.put("showForm", showForm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showForm")) {
        boolean showForm = (boolean) arguments.get("showForm");
        __result.putBoolean("showForm", showForm);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_StartFragment_to_CouponFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowForm() {
      return (boolean) arguments.get("showForm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStartFragmentToCouponFragment that = (ActionStartFragmentToCouponFragment) object;
      // Equality needs the same key presence, the same flag value and the same action id.
      if (arguments.containsKey("showForm") != that.arguments.containsKey("showForm")) {
        return false;
      }
      if (getShowForm() != that.getShowForm()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For showForm true, result becomes 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getShowForm() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStartFragmentToCouponFragment(actionId=" + getActionId() + "){"
          + "showForm=" + getShowForm()
          + "}";
    }
  }
}
