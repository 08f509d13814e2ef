/*
 * Binds a form layout with a title, a text input, a validation-result text and two text actions,
 * and builds it from the layout in one step. inflate looks up each required child by ID and either
 * returns a complete binding or throws naming the first ID it could not find. The constructor also
 * stores the same views a second time under the names the rename dialogs read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView validationResult;

  /** The same views under the names the rename dialogs read. */
  public final TextView textA;
  public final TextView textB;
  public final TextView textD;
  public final AppCompatEditText edtName;
  public final TextView tvError;

  /**
   * Each alias is assigned the same object as its source field, so textA == cancel, textB ==
   * submit, textD == title, edtName == input and tvError == validationResult.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView title, @NonNull AppCompatEditText input, @NonNull TextView submit,
      @NonNull TextView validationResult) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.title = title;
    this.input = input;
    this.submit = submit;
    this.validationResult = validationResult;
    this.textA = cancel;
    this.textB = submit;
    this.textD = title;
    this.edtName = input;
    this.tvError = validationResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent and not attached, so the returned root has no parent yet
   * and the caller must add it or set it as content.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558531, null, false);
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed; if the
    // title lookup returns null, the message names the second ID, not the first.
    missingId: {
      id = 2131362007;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131362036;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362284;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131363322;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = 2131363326;
      TextView validationResult = ViewBindings.findChildViewById(rootView, id);
      if (validationResult == null) {
        break missingId;
      }

      return new EditFormBinding((ConstraintLayout) rootView, cancel, title, input, submit,
          validationResult);
    }
    // Turns the failing numeric ID into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
