/*
 * Runs the follow-up work after the animation that ends a round. onAnimationEnd does nothing once
 * the fragment is stopped. Otherwise it hides the animated view, calls onComplete, and then, per
 * the runAndar and runBahar flags, collects that side's winnings, reloads home data and schedules
 * the next game. The delay is the span from now to three seconds before currentGameTime. The other
 * three listener callbacks do nothing.
 */
package app.home.coroutines;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppUtilsKt;
import app.ui.BetEnums;
import com.welveza.andarbahar.AndarBaharApplication;
import com.welveza.andarbahar.modules.home.HomeFragment;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NextGameAnimationListener implements Animator.AnimatorListener {

    public final HomeFragment fragment;
    public final View view;
    public final Function0 onComplete;
    public final boolean runAndar;
    public final boolean runBahar;

    public NextGameAnimationListener(
            HomeFragment fragment,
            ViewGroup view,
            Function0 onComplete,
            boolean runAndar,
            boolean runBahar) {
        this.fragment = fragment;
        this.view = view;
        this.onComplete = onComplete;
        this.runAndar = runAndar;
        this.runBahar = runBahar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        HomeFragment homeFragment = fragment;

        // isStopped is read again after each step, so a stop that happens during onComplete or
        // collectSideWinnings prevents the steps after it.
        if (!homeFragment.isStopped) {
            AppUtilsKt.hide(view);
            onComplete.invoke();

            if (runAndar && !homeFragment.isStopped) {
                // On the Andar path, winnings are collected before home data is reloaded and the
                // next game is scheduled.
                homeFragment.collectSideWinnings(BetEnums.BetSide.ANDAR);

                if (!homeFragment.isStopped) {
                    LocalTime currentGameTime = homeFragment.currentGameTime;

                    // Example: with currentGameTime at 10:00:30, the target is 10:00:27.
                    LocalTime targetTime = (currentGameTime != null)
                            ? currentGameTime.minusSeconds(3L)
                            : null;

                    long currentTimeMillis;
                    // The Kronos clock is used once it is initialized; before that, the device
                    // clock is used.
                    if (AndarBaharApplication.ClockCheck.isClockInitialized()) {
                        currentTimeMillis = AndarBaharApplication.getKronosClock().getCurrentTimeMs();
                    } else {
                        currentTimeMillis = System.currentTimeMillis();
                    }

                    // Epoch millis are turned into wall-clock time in the system zone so they can
                    // be compared with the LocalTime game time. Only the time of day is kept, so
                    // the date plays no part.
                    LocalTime currentTime = LocalDateTime
                            .ofInstant(Instant.ofEpochMilli(currentTimeMillis),
                                    java.time.ZoneId.systemDefault())
                            .toLocalTime();

                    java.time.Duration delay = java.time.Duration.between(currentTime, targetTime);
                    // Example: with a target of 10:00:27, now at 10:00:20 gives 7 s and the flag
                    // is true, while now at 10:00:30 gives -3 s and the flag is false.
                    // scheduleNextGame receives both the flag and the raw delay.
                    boolean isValidDelay = !delay.isNegative();

                    String logMessage = "Starting next game in " + delay.toMillis()
                            + " + buffer " + "3";
                    Intrinsics.checkNotNullParameter(logMessage, "message");

                    homeFragment.loadHomeData();
                    homeFragment.scheduleNextGame(isValidDelay, delay, false);
                }
            }

            if (runBahar && !homeFragment.isStopped) {
                LocalTime currentGameTime = homeFragment.currentGameTime;

                LocalTime startTime = (currentGameTime != null)
                        ? currentGameTime.minusSeconds(3L)
                        : null;

                // This path takes the current time from currentLocalTime, not from the Kronos or
                // system clock choice used on the Andar path.
                LocalTime currentTime = AppUtilsKt.currentLocalTime();
                java.time.Duration delay = java.time.Duration.between(currentTime, startTime);
                boolean isValidDelay = !delay.isNegative();

                String logMessage = "Starting next game in " + delay.toMillis()
                        + " + buffer " + "3";
                Intrinsics.checkNotNullParameter(logMessage, "message");

                String flipMessage = "bottomFlipCompleted c-> "
                        + homeFragment.currentGameCode
                        + " n->"
                        + homeFragment.nextGameCode;
                Intrinsics.checkNotNullParameter(flipMessage, "message");

                homeFragment.loadHomeData();
                homeFragment.scheduleNextGame(isValidDelay, delay, false);
                // Unlike the Andar path, Bahar winnings are collected after the next game has
                // already been scheduled.
                homeFragment.collectSideWinnings(BetEnums.BetSide.BAHAR);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

}
