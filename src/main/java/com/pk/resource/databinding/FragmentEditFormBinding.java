/*
 * Binds the edit-form screen layout, whose ConstraintLayout root holds a count text, an EditText
 * and two included sub-layouts. bind finds the plain children first. For each included layout, it
 * then finds that layout's root view and passes it to the layout's own binding class, so one call
 * produces a small tree of bindings. A missing child at either level raises NullPointerException
 * naming the ID, and the nested bind calls can throw for their own children.
 */
package com.pk.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  /**
   * Nested binding for the included progress layout; its own bind has already checked that
   * layout's children.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentEditFormBinding(@NonNull ConstraintLayout root, @NonNull TextView countText,
      @NonNull EditText editText, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.countText = countText;
    this.editText = editText;
    this.progressView = progressView;
    this.topNavBar = topNavBar;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEditFormBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(view, R.id.countText);
      if (countText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(view, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Looked up as a plain View, because its children are bound by
      // ViewGeneralProgressBinding.bind in the next step.
      View progressView = ViewBindings.findChildViewById(view, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // If the included layout lacks id_progress_bar or progress_msg, this call throws from inside
      // the nested bind, before topNavBar is ever checked.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(view, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The ConstraintLayout cast is unchecked until this point, so a root of another type fails
      // with ClassCastException only after every lookup has passed.
      return new FragmentEditFormBinding((ConstraintLayout) view, countText, editText,
          binding_progressView, binding_topNavBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_edit_form, null, false);
    return bind(root);
  }
}
