package app.records;

import android.view.View;

import app.ui.ConsumableValue;

import bc.p_2;

import app.iterators.q_2;

import com.welveza.andarbahar.dataSource.dto.response.Records;
import com.welveza.andarbahar.modules.records.RecordsFragment;

import ef.n;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import oc.k_2;

import records.adapter.RecordsAdapter;

/**
 * Callback for the loaded records value. It shows either the list or the no-data view.
 */
public final class RecordsLoadedHandler extends k_2 implements Function1<ConsumableValue<List<Records>>, p_2> {

    public final RecordsFragment fragment;

    public RecordsLoadedHandler(RecordsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public p_2 invoke(ConsumableValue<List<Records>> consumableValue) {
        // A null result returns without touching either view.
        List<Records> consumed = consumableValue.consume();
        if (consumed != null) {
            RecordsFragment fragment = this.fragment;
            if (!consumed.isEmpty()) {
                int i = RecordsFragment.FLAG_NONE;
                // Stamp each record with the date shown in the date field
                ArrayList<p_2> results = new ArrayList<>(q_2.h0(consumed));
                for (Records records : consumed) {
                    // Every record gets the same text, read from the date field at call time. The
                    // field must already show the picked day.
                    records.setDate(n.Q0(fragment.binding.tvDate.getText().toString()).toString());
                    results.add(p_2.a);
                }

                View noDataView = fragment.binding.tvNoData;
                // tvNoData is null-checked here and in the empty branch, but rvRecords is not.
                if (noDataView != null) {
                    noDataView.setVisibility(View.GONE);
                }

                View recordsView = fragment.binding.rvRecords;
                recordsView.setVisibility(View.VISIBLE);
                fragment.binding.rvRecords.setHasFixedSize(true);
                // Each non-empty result installs a new adapter over the list, replacing the
                // previous one.
                RecordsAdapter adapter = new RecordsAdapter(fragment.R(), consumed);
                fragment.binding.rvRecords.setAdapter(adapter);
            } else {
                // An empty list hides the list and shows the no-data view.
                View recordsView = fragment.binding.rvRecords;
                recordsView.setVisibility(View.GONE);

                View noDataView = fragment.binding.tvNoData;
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        }

        return p_2.a;
    }
}
