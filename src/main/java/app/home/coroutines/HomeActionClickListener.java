/*
 * Handles clicks for the home screen, with the action code fixed at construction. The menu toggle
 * reads and sets the fragment's isMenuVisible flag. The two navigation codes close the menu and
 * then post a NavigationEvent on the default EventBus. The remaining path checks the fragment's
 * selectedBetId before asking the view model to change a stake.
 */
package app.home.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.databinding.HomeScreenBinding;
import events.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One listener class serves several home-screen views, and the action code picks the behaviour.
 * Codes 0 and 1 and 2 are handled explicitly; any other code changes the Bahar stake.
 */
public final class HomeActionClickListener implements View.OnClickListener {
   /**
    * Read on every click. A code outside 0 to 2, including a negative one, takes the stake branch.
    */
   public final int action;
   public final HomeFragment homeFragment;

   public HomeActionClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.homeFragment = fragment;
   }

   public void onClick(View view) {
      String betId;
      HomeFragment fragment = this.homeFragment;
      switch(this.action) {
      case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Opens the side menu, or closes it when it is already open
         if (!fragment.isMenuVisible) {
            // The flag is set before the animation starts, so the next click takes the
            // slideMenuOut branch.
            fragment.isMenuVisible = true;
            HomeScreenBinding binding = fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Slides llMenu by menuOffsetX / 2.65 over 250 ms. For example, an offset of 530
            // moves it 200 px.
            binding.llMenu.animate().translationX((float)(fragment.menuOffsetX / 2.65)).setInterpolator(new LinearInterpolator()).setDuration(250L);
         } else {
            // Closing is left to slideMenuOut; this listener does not clear isMenuVisible itself.
            fragment.slideMenuOut();
         }
         break;
      case 1:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.slideMenuOut();
         org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
         kotlin.Pair[] pairs = new kotlin.Pair[2];
         String mobileNumber = fragment.getViewModel().userId;
         pairs[0] = new kotlin.Pair<>("mobile_number", mobileNumber);
         pairs[1] = new kotlin.Pair<>("IS_MAIN", Boolean.TRUE);
         // The player list receives the view model's userId under mobile_number, and IS_MAIN set
         // to true.
         Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
         eventBus.post(new NavigationEvent(R.id.playerListFragment, bundle, false));
         break;
      case 2:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.slideMenuOut();
         // The help screen is opened with no arguments.
         org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(R.id.userHelpFragment, (Bundle)null, false));
         break;
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         betId = fragment.selectedBetId;
         // Null, empty or whitespace-only ids all count as no selection, for example a value of
         // two spaces. They launch the BaharSideClickPrompt coroutine instead of a stake change.
         if (betId == null || kotlin.text.StringsKt.isBlank(betId)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaharSideClickPrompt(fragment));
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            String selectedBetId = fragment.selectedBetId;
            // selectedBetId is read again here, and the empty-string fallback applies only if this
            // second read is null. The third argument is false on this path.
            viewModel.changeBaharStake(context, selectedBetId == null ? "" : selectedBetId, false);
         }
      }
   }
}
