/*
 * Observer for consumable player-list values. It pushes each list into the fragment's adapter and
 * toggles the empty-state text. A null consume result skips all work, so the screen stays as it
 * was. The fragment's currentPage decides both how rows are merged and whether an empty list
 * counts as no data.
 */
package app.misadex;

import android.view.View;

import adapters.OnlinePlayerAdapter;

import app.databinding.ListBindingBase;

import app.ui.ConsumableValue;

import kotlin.Unit;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePlayerListFragment fragment;

    public PlayerListObserver(OnlinePlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object consumable) {
        // When this null check fails, neither the adapter nor the empty-state view is touched.
        List list = (List) ((ConsumableValue) consumable).consume();
        if (list != null) {
            OnlinePlayerAdapter adapter = fragment.adapter;
            // Adapter and binding behave like late-initialised properties: reading one before it
            // is set throws an exception that names the property.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adaptor");
                throw null;
            }
            // Hands the new list to the adapter's list differ, a later page below the rows already
            // shown. The first list is shown directly, later ones after a background diff against
            // the old list.
            adapter.submitList(fragment.currentPage == 1 ? list : kotlin.collections.CollectionsKt.plus(adapter.getCurrentList(), list));
            // Only an empty first page shows the no-data text. With currentPage 2 and an empty
            // list, the else branch runs, the text is hidden, and earlier rows stay visible.
            if (list.isEmpty() && fragment.currentPage == 1) {
                ListBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvNoDataFound = binding.emptyText;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound, "binding.tvNoDataFound");
                tvNoDataFound.setVisibility(View.VISIBLE);
            } else {
                ListBindingBase binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvNoDataFound2 = binding2.emptyText;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound2, "binding.tvNoDataFound");
                tvNoDataFound2.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
