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
    public final HomeFragment this$0;
    public final String $serialNumber;
    public final String $amountText;
    public final BetEnums.BetSide $side;


    public PlaceBetAction(HomeFragment fragment, BetEnums.BetSide side, String str, String str2) {
        super(0);
        this.this$0 = fragment;
        this.$serialNumber = str;
        this.$amountText = str2;
        this.$side = side;
    }

    @Override
    public final Object invoke() {


        HomeScreenBinding binding;
        binding = this.this$0.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvFloatingMoney.setAlpha(0.0f);


        HomeViewModel existingUpperPlayersDTO = this.this$0.getViewModel();
        Context context = this.this$0.requireContext();
        String currentGameCode = this.this$0.currentGameCode;
        String $serialNumber = this.$serialNumber;
        // A null serial becomes "", so the request always gets a string.
        String serialNumber = $serialNumber == null ? "" : $serialNumber;
        // The server expects "0" for Andar and "1" for Bahar.
        String sideCode = this.$side == BetEnums.BetSide.ANDAR ? "0" : "1";
        String amountText = this.$amountText;
        Function2 job;
        // The device network is checked before the trusted clock. Only the no-network path also
        // posts noInternetLiveData. The unavailable path posts no event here.
        if (!AppUtilsKt.isNetworkAvailable(context)) {
            existingUpperPlayersDTO.noInternetLiveData.setValue(new ConsumableValue<>(Boolean.TRUE));
            job = new PlaceBetNoNetworkJob(existingUpperPlayersDTO);
        } else if (!AndarBaharApplication.ClockCheck.isClockInitialized()) {
            job = new PlaceBetUnavailableJob(existingUpperPlayersDTO);
        } else {
            // BetResponseHandler reads the side back as "0" for Andar and any other value for
            // Bahar.
            job = new PlaceBetRequestJob(existingUpperPlayersDTO, currentGameCode, serialNumber, amountText, sideCode, context);
        }
        // The job runs on the view model's scope, not the fragment's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(existingUpperPlayersDTO), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);

        return Unit.INSTANCE;
    }
}
