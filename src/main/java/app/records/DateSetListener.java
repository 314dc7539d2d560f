/*
 * Handles a date picked in a DatePickerDialog. It writes the date into the shared Calendar and
 * shows it in the fragment's tvDate field as dd/MM/yyyy. It then starts a coroutine in the
 * fragment's lifecycle scope that loads records for that Calendar's time in milliseconds.
 */
package app.records;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.databinding.BaseRecordsBinding;

import com.welveza.andarbahar.modules.records.RecordsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final RecordsFragment fragment;

    public final Calendar calendar;

    public DateSetListener(Calendar calendar, RecordsFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        RecordsFragment fragment = this.fragment;
        Calendar calendar = this.calendar;
        // Month is zero-based, as DatePicker supplies it, and hour, minute and second keep their
        // previous values.
        calendar.set(year, month, dayOfMonth);

        BaseRecordsBinding binding = fragment.binding;
        TextView textView = binding.tvDate;
        long timeStamp = calendar.getTime().getTime();
        // Patterns are day first, for example day 5 with month index 2 shows as 05/03 followed by
        // the four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String displayDate = simpleDateFormat.format(new Date(timeStamp));
        textView.setText(displayDate);

        // Reload the records for the picked day
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RecordsLoaderKt.loadRecords(fragment, calendar.getTime().getTime(), continuation));
    }
}
