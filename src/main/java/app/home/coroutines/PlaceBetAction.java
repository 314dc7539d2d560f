package app.home.coroutines;

import android.content.Context;

import app.databinding.HomeScreenBinding;
import app.ui.AppUtilsKt;
import app.ui.BetEnums;
import app.ui.ConsumableValue;

import com.welveza.andarbahar.AndarBaharApplication;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Hides tvFloatingMoney, then starts exactly one of three jobs on the view model's scope: no
 * network, not connected, or the real bet request.
 */
public final class PlaceBetAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final String betCardId;
    public final String betAmountText;
    public final BetEnums.BetSide betSide;


    public PlaceBetAction(HomeFragment fragment, BetEnums.BetSide side, String cardId, String amountText) {
        super(0);
        this.fragment = fragment;
        this.betCardId = cardId;
        this.betAmountText = amountText;
        this.betSide = side;
    }

    @Override
    public final Object invoke() {


        HomeScreenBinding binding;
        binding = this.fragment.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvFloatingMoney.setAlpha(0.0f);


        HomeViewModel viewModel = this.fragment.getViewModel();
        Context context = this.fragment.requireContext();
        String currentGameCode = this.fragment.currentGameCode;
        String givenCardId = this.betCardId;
        // A null card id becomes "", so the request always gets a string.
        String cardId = givenCardId == null ? "" : givenCardId;
        // The server expects "0" for Andar and "1" for Bahar.
        String sideCode = this.betSide == BetEnums.BetSide.ANDAR ? "0" : "1";
        String amountText = this.betAmountText;
        Function2 job;
        // The device network is checked before the trusted clock. Only the no-network path also
        // posts noInternetLiveData. The unavailable path posts no event here.
        if (!AppUtilsKt.isNetworkAvailable(context)) {
            viewModel.noInternetLiveData.setValue(new ConsumableValue<>(Boolean.TRUE));
            job = new PlaceBetNoNetworkJob(viewModel);
        } else if (!AndarBaharApplication.ClockCheck.isClockInitialized()) {
            job = new PlaceBetUnavailableJob(viewModel);
        } else {
            // BetResponseHandler reads the side back as "0" for Andar and any other value for
            // Bahar.
            job = new PlaceBetRequestJob(viewModel, currentGameCode, cardId, amountText, sideCode, context);
        }
        // The job runs on the view model's scope, not the fragment's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);

        return Unit.INSTANCE;
    }
}
