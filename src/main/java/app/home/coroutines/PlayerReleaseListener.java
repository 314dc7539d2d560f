/*
 * Resets and then releases a MediaPlayer once its playback completes, so the player cannot be
 * reused afterwards.
 */
package app.home.coroutines;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
   public void onCompletion(MediaPlayer player) {
      player.reset();
      player.release();
   }
}
