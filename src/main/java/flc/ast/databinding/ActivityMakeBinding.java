package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the make screen's views that carry an id, one letter each, in the order of their ids:
 * a flBottom, b flImage, c flMakeData, d freshLayout, e ivMakeAlbum, f ivMakeBack, g ivMakeDownload,
 * h ivMakeImage, i ivMakePick, j ivMakePreserve, k ivMakePreview, l ivNotchImage, m ivPreviewLock,
 * n llMakeControl, o rvMakeBg, p rvMakeData.
 */
public abstract class ActivityMakeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final SmartRefreshLayout d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final LinearLayout n;

  @NonNull
  public final RecyclerView o;

  @NonNull
  public final RecyclerView p;

  public ActivityMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, FrameLayout b, FrameLayout c, SmartRefreshLayout d, ImageView e, ImageView f,
      ImageView g, ImageView h, ImageView i, ImageView j, ImageView k, ImageView l, ImageView m,
      LinearLayout n, RecyclerView o, RecyclerView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }
}
