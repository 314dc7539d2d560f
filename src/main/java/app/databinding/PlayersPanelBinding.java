package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout with no variables; views are looked up once in the constructor and passed
 * to ListBindingBase.
 */
public final class PlayersPanelBinding extends app.databinding.ListBindingBase {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set; the constructor narrows it to 1 and executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  // Maps each view id of the layout to its index in the bindings array
  static {
    viewsWithIds.put(com.welveza.andarbahar.R.id.ivBg, 1);
    viewsWithIds.put(com.welveza.andarbahar.R.id.ivClose, 2);
    viewsWithIds.put(com.welveza.andarbahar.R.id.header, 3);
    viewsWithIds.put(com.welveza.andarbahar.R.id.startGuideLine, 4);
    viewsWithIds.put(com.welveza.andarbahar.R.id.endGuideLine, 5);
    viewsWithIds.put(com.welveza.andarbahar.R.id.llHeader, 6);
    viewsWithIds.put(com.welveza.andarbahar.R.id.tvLineHeader, 7);
    viewsWithIds.put(com.welveza.andarbahar.R.id.tvLineSubHeader, 8);
    viewsWithIds.put(com.welveza.andarbahar.R.id.rvPlayers, 9);
    viewsWithIds.put(com.welveza.andarbahar.R.id.tvNoDataFound, 10);
    viewsWithIds.put(com.welveza.andarbahar.R.id.ivArrow, 11);
  }

  public PlayersPanelBinding(View view) {
    // The array holds 12 slots: index 0 is the root, and indices 1 to 11 come from viewsWithIds.
    this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewsWithIds));
  }

  private PlayersPanelBinding(View view, Object[] bindings) {
    // Indices follow viewsWithIds: 3 header, 2 ivClose, 9 rvPlayers, 10 tvNoDataFound.
    super(view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2],
        (RecyclerView) bindings[9], (AppCompatTextView) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(com.welveza.andarbahar.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  // The layout has no variables, so executing the bindings only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  /**
   * Marks every binding dirty again, as the constructor does, and schedules a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
