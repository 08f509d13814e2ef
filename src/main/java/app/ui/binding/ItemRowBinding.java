package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One class serves several row layouts. layoutType records which one, and getRoot relies on it to
 * choose the cast for the root.
 */
public final class ItemRowBinding implements ViewBinding {
  // Selects which kind of root view this binding holds
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final View internetTrainingIcon;

  @NonNull
  public final TextView internetUrl;

  /** Names the folder and tag rows read: the row, its title, its second text and its body. */
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View footerView;

  public ItemRowBinding(@NonNull ViewGroup rootView, @NonNull View dot,
      @NonNull View internetTrainingIcon, @NonNull TextView internetUrl, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.dot = dot;
    this.internetTrainingIcon = internetTrainingIcon;
    this.internetUrl = internetUrl;
    this.root = rootView;
    this.headerView = internetTrainingIcon;
    this.labelText = internetUrl;
    this.footerView = dot;
  }

  /**
   * This constructor takes internetTrainingIcon before dot, the reverse of the field order. It
   * always sets layoutType to 1.
   */
  public ItemRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView internetTrainingIcon, @NonNull AppCompatImageView dot,
      @NonNull AppCompatTextView internetUrl) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.internetTrainingIcon = internetTrainingIcon;
    this.dot = dot;
    this.internetUrl = internetUrl;
    this.root = rootView;
    this.headerView = internetTrainingIcon;
    this.labelText = internetUrl;
    this.footerView = dot;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If layoutType disagrees with the real root class, the cast throws ClassCastException. Type 0
    // expects a FrameLayout; every other value expects a LinearLayoutCompat.
    switch (layoutType) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return (LinearLayoutCompat) rootView;
      case 2:
        return (LinearLayoutCompat) rootView;
      default:
        return (LinearLayoutCompat) rootView;
    }
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params. It may be null.
    View rootView = inflater.inflate(2131558636, parent, false);
    int id;
    missingId: {
      id = 2131362175;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = 2131362491;
      AppCompatImageView internetTrainingIcon = ViewBindings.findChildViewById(rootView, id);
      if (internetTrainingIcon == null) {
        break missingId;
      }

      id = 2131363327;
      TextView internetUrl = ViewBindings.findChildViewById(rootView, id);
      if (internetUrl == null) {
        break missingId;
      }

      // Five arguments select the general constructor, so layoutType is 2.
      return new ItemRowBinding((LinearLayoutCompat) rootView, dot, internetTrainingIcon,
          internetUrl, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRowBinding inflateWithTwoTexts(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(2131558653, parent, false);
    int id;
    missingId: {
      id = 2131362523;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363416;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363420;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This call also uses the general constructor. icon lands in dot, firstText in
      // internetTrainingIcon and secondText in internetUrl, with layoutType 3.
      return new ItemRowBinding((LinearLayoutCompat) rootView, icon, firstText, secondText, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
