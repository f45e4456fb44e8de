package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

/**
 * Holds the nickname screen's edit field and its two text views. All are final and set once in the
 * constructor.
 */
public abstract class ActivitySetNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final TypefaceTextView primaryText;

  @NonNull
  public final TypefaceTextView secondaryText;

  /**
   * The views must arrive in this order: edit field, then primaryText, then secondaryText.
   */
  public ActivitySetNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nickNameEdit, TypefaceTextView primaryText, TypefaceTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameEdit = nickNameEdit;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
