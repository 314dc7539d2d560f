/*
 * Handles three click actions fixed at construction. Logout and records both close the side menu
 * first and then post a NavigationEvent on the default EventBus. The stake path needs a non-blank
 * selectedBetId on the fragment; otherwise it launches a prompt coroutine in the fragment's
 * lifecycle scope.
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
 * Action 0 logs out with exit=false, action 1 opens records, and any other code changes the Andar
 * stake.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment homeFragment;

   public HomeNavigationClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.homeFragment = fragment;
   }

   public void onClick(View view) {
      String betId;
      HomeFragment fragment = this.homeFragment;
      switch(this.action) {
      case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.slideMenuOut();
         org.greenrobot.eventbus.EventBus logoutBus = org.greenrobot.eventbus.EventBus.getDefault();
         // The logout screen gets exit set to false here, while NavigationClickListener posts the
         // same destination with exit set to true.
         Bundle logoutBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("exit", Boolean.FALSE)});
         logoutBus.post(new NavigationEvent(R.id.logoutFragment, logoutBundle, false));
         break;
      case 1:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.slideMenuOut();
         org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
         kotlin.Pair[] pairs = new kotlin.Pair[2];
         // Both bundle keys carry the view model's userId, read once for each key.
         String mobileNumber = fragment.getViewModel().userId;
         pairs[0] = new kotlin.Pair<>("mobile_number", mobileNumber);
         String userMobileNumber = fragment.getViewModel().userId;
         pairs[1] = new kotlin.Pair<>("user_mobile_number", userMobileNumber);
         Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
         eventBus.post(new NavigationEvent(R.id.recordsFragment, bundle, false));
         break;
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         betId = fragment.selectedBetId;
         // A null, empty or whitespace-only id launches AndarSideClickSecondPrompt and leaves the
         // stake unchanged.
         if (betId == null || kotlin.text.StringsKt.isBlank(betId)) {
            // EmptyCoroutineContext adds nothing, so the prompt runs on the lifecycle scope's own
            // dispatcher and is cancelled with that scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AndarSideClickSecondPrompt(fragment));
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            // The id is read again from the fragment, and a null at this read is sent as an empty
            // string.
            String selectedBetId = fragment.selectedBetId;
            // Passes true as the third argument, while the Andar stake in HomeSecondaryClickListener
            // passes false.
            viewModel.changeAndarStake(context, selectedBetId == null ? "" : selectedBetId, true);
         }
      }
   }
}
