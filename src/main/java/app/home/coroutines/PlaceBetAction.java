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

/**
 * Hides textThirtyTwo, then starts exactly one of three jobs on the view model's scope: no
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
        binding = this.this$0.binding3;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textThirtyTwo.setAlpha(0.0f);


        HomeViewModel existingUpperPlayersDTO = this.this$0.getViewModel();
        Context context = this.this$0.R();
        String currentGameCode = this.this$0.currentGameCode;
        String $serialNumber = this.$serialNumber;
        // A null serial becomes "", so the request always gets a string.
        String serialNumber = $serialNumber == null ? "" : $serialNumber;
        // The server expects "0" for Andar and "1" for Bahar.
        String sideCode = this.$side == BetEnums.BetSide.ANDAR ? "0" : "1";
        String amountText = this.$amountText;
        Function2 job;
        // The device network is checked before the app connection. Only the no-network path also
        // posts noInternetEvent. The unavailable path posts no event here.
        if (!AppUtilsKt.isNetworkAvailable(context)) {
            existingUpperPlayersDTO.noInternetEvent.j(new ConsumableValue<>(Boolean.TRUE));
            job = new PlaceBetNoNetworkJob(existingUpperPlayersDTO, null);
        } else if (!AndarBaharApplication.Companion.isConnected()) {
            job = new PlaceBetUnavailableJob(existingUpperPlayersDTO, null);
        } else {
            // BetResponseHandler reads the side back as "0" for Andar and any other value for
            // Bahar.
            job = new PlaceBetRequestJob(existingUpperPlayersDTO, currentGameCode, serialNumber, amountText, sideCode, context, null);
        }
        // The job runs on the view model's scope, not the fragment's.
        q.a_2.H(a9.b_2.b0(existingUpperPlayersDTO), null, null, job, 3);

        return Unit.INSTANCE;
    }
}
