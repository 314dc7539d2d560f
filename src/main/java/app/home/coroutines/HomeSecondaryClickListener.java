/*
 * Handles three click actions fixed at construction. Only the security action closes the side
 * menu. Both stake actions first check the fragment's selectedBetId, and when it holds no text
 * they launch a different prompt coroutine instead of calling the view model.
 */
package app.home.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import events.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Action 0 opens the security screen, action 1 changes the Andar stake, and any other code changes the
 * Bahar stake.
 */
public final class HomeSecondaryClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment homeFragment;

   public HomeSecondaryClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.homeFragment = fragment;
   }

   public void onClick(View view) {
      String betId;
      HomeFragment fragment = this.homeFragment;
      // Fallback passed to the view model when selectedBetId reads as null at the moment of the
      // call.
      String emptyBetId = "";
      String selectedBetId;
      switch(this.action) {
      case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.slideMenuOut();
         // Opens the security screen with no arguments.
         org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(R.id.securityFragment, (Bundle)null, false));
         break;
      case 1:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         betId = fragment.selectedBetId;
         // Null, empty or whitespace-only ids launch AndarSideClickPrompt and skip the stake
         // change.
         if (betId == null || kotlin.text.StringsKt.isBlank(betId)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AndarSideClickPrompt(fragment));
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            selectedBetId = fragment.selectedBetId;
            viewModel.changeAndarStake(context, selectedBetId != null ? selectedBetId : emptyBetId, false);
         }
         break;
      // Every code other than 0 and 1 lands here, including negative codes.
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         betId = fragment.selectedBetId;
         if (betId == null || kotlin.text.StringsKt.isBlank(betId)) {
            // Blank ids here launch SelectCardFirstPrompt rather than a side-specific prompt.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectCardFirstPrompt(fragment));
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            selectedBetId = fragment.selectedBetId;
            // Passes true for Bahar, while the Bahar stake in HomeActionClickListener passes
            // false.
            viewModel.changeBaharStake(context, selectedBetId != null ? selectedBetId : emptyBetId, true);
         }
      }
   }
}
