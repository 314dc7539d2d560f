package app.misadex;

import android.view.View;

import androidx.recyclerview.widget.v_2;

import app.databinding.ListBindingBase;

import app.ui.ConsumableValue;

import bc.Unit;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import java.util.Collections;
import java.util.List;

import oc.Intrinsics;

public final class PlayerListObserver extends oc.Lambda implements functions.Function1 {
    public final OnlinePlayerListFragment fragment;

    public PlayerListObserver(OnlinePlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object consumable) {
        List list = (List) ((ConsumableValue) consumable).consume();
        // A null from consume() skips the whole update, including the empty-text toggle.
        if (list != null) {
            v_2 adapter = fragment.adapter;
            // The adapter must be set before the first emission, or this throws.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adaptor");
                throw null;
            }
            // Hands the new list to the adapter's list differ.
            androidx.recyclerview.widget.e differ = adapter.c;
            // The counter grows on every call, even for an identical list, and travels with the
            // background diff job.
            int generation = ++differ.g;
            List previousList = differ.e;
            // The same list instance is skipped. Mutating it and resubmitting it does not reach
            // the differ.
            if (list != previousList) {
                List previousReadOnlyList = differ.f;
                // The first list is stored directly with a read-only view, with no diff; 20 items
                // give c(0, 20).
                if (previousList == null) {
                    differ.e = list;
                    differ.f = Collections.unmodifiableList(list);
                    int size = list.size();
                    differ.a.c(0, size);
                    differ.a(previousReadOnlyList, null);
                } else {
                    // Later lists are handed to the executor together with the old list, the new
                    // list and the counter value.
                    differ.b.a.execute(new androidx.recyclerview.widget.d_2(differ, previousList, list, generation));
                }
            }
            // The empty text shows only for an empty first page. An empty later page hides it and
            // keeps the existing rows.
            if (list.isEmpty() && fragment.page == 1) {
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
