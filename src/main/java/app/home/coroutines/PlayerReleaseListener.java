package app.home.coroutines;

import android.media.MediaPlayer;

import com.welveza.andarbahar.modules.home.HomeFragment;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
   /**
    * Resets and releases the player when playback completes, so it cannot be used afterwards.
    */
   public void onCompletion(MediaPlayer player) {
      int zeroValue = HomeFragment.ZERO_VALUE;
      player.reset();
      player.release();
   }
}
