/*
 * Drives the betting countdown. Every 50 ms it writes the remaining seconds into tvCountDown and
 * the remaining time into progressIndicator, then hands control back to the fragment on finish.
 */
package app.home.coroutines;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.HomeScreenBinding;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BetCountdownTimer extends CountDownTimer {
    public final HomeFragment fragment;
    public BetCountdownTimer(HomeFragment fragment, long millisInFuture) {
        // The 50 ms tick interval is also the unit of the progress value set in onTick.
        super(millisInFuture, 50L);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        fragment.onCountdownFinished();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {

        HomeScreenBinding binding;
        HomeFragment fragment = this.fragment;
        binding = fragment.binding;
        // A null binding means the fragment's view is not set up, so the tick throws instead of
        // drawing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView tvCountDown = binding.tvCountDown;
        Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
        // A formatted "00" is shown as "0". Any other text is produced by a second call to
        // formatSeconds.
        this.fragment.setGradientText(tvCountDown, Intrinsics.areEqual(this.fragment.formatSeconds(millisUntilFinished), "00") ? "0" : this.fragment.formatSeconds(millisUntilFinished));

        HomeScreenBinding currentBinding = this.fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For example, 10,000 ms left gives progress 200, and 30 ms left gives 0.
        int progress = (int) (millisUntilFinished / 50);
        currentBinding.progressIndicator.setProgress(progress);

    }
}
