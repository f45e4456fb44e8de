/*
 * Exposes the nickname screen's text input, confirm text and count text as final fields. Each is
 * set once, by the constructor a concrete binding calls with the views in the documented order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

public abstract class ActivitySetNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final TypefaceTextView confirmText;

  @NonNull
  public final TypefaceTextView countText;

  /**
   * The views must arrive in this order: edit field, then confirmText, then countText.
   */
  public ActivitySetNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nickNameEdit, TypefaceTextView confirmText, TypefaceTextView countText) {
    // The base class is initialised with the component, root and field count before the three
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameEdit = nickNameEdit;
    this.confirmText = confirmText;
    this.countText = countText;
  }
}
