/*
 * Exposes the launcher screen's single confirm text view as a final field, set once by the
 * constructor a concrete binding calls.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView confirmText;

  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
  }
}
