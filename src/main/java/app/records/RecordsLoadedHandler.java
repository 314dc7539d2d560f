/*
 * Reacts to a one-shot delivery of a records list for RecordsFragment. When the consumed list is
 * null, the handler changes nothing. A non-empty list gets each record stamped with the trimmed
 * date text, hides the no-data view, and shows rvList with a new RecordsAdapter. An empty list
 * hides rvList and shows the no-data view.
 */
package app.records;

import android.view.View;

import app.ui.ConsumableValue;

import kotlin.Unit;

import com.welveza.andarbahar.dataSource.dto.response.Records;
import com.welveza.andarbahar.modules.records.RecordsFragment;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import records.adapter.RecordsAdapter;

public final class RecordsLoadedHandler extends Lambda<Unit> implements Function1<ConsumableValue<List<Records>>, Unit> {

    public final RecordsFragment fragment;

    public RecordsLoadedHandler(RecordsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ConsumableValue<List<Records>> consumableValue) {
        // The handler acts only on what consume returns, and a null result falls through to
        // returning Unit.
        List<Records> consumed = consumableValue.consume();
        if (consumed != null) {
            RecordsFragment fragment = this.fragment;
            if (!consumed.isEmpty()) {
                // Stamp each record with the date shown in the date field
                for (Records records : consumed) {
                    // The text shown in tvDate is the date DateSetListener wrote before the load,
                    // so every record gets that same trimmed string.
                    records.setDate(StringsKt.trim(fragment.binding.tvDate.getText().toString()).toString());
                }

                View noDataView = fragment.binding.tvNoData;
                // tvNoData is null-checked here and in the empty branch, but rvList is not.
                if (noDataView != null) {
                    noDataView.setVisibility(View.GONE);
                }

                View recordsView = fragment.binding.rvList;
                recordsView.setVisibility(View.VISIBLE);
                // Each non-empty delivery replaces the adapter. requireContext throws if the
                // fragment is no longer attached.
                fragment.binding.rvList.setHasFixedSize(true);
                RecordsAdapter adapter = new RecordsAdapter(fragment.requireContext(), consumed);
                fragment.binding.rvList.setAdapter(adapter);
            } else {
                View recordsView = fragment.binding.rvList;
                recordsView.setVisibility(View.GONE);

                View noDataView = fragment.binding.tvNoData;
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
