/*
 * Ends the loading screen after an interstitial impression with the same steps as the ad-free path
 * of message 6003: it hides the loading layout, stops and clears the loading animation, stores the
 * tutorial flag and attaches the touch handlers.
 */
package com.calvofen.jesus;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.util.PreferenceHelper;

import oshinoko.anime.coloring.paint.by.number.R;

public final class TutorialRunnable implements Runnable {
   public final TutorialAdCaller adCaller;

   public TutorialRunnable(TutorialAdCaller adCaller) {
      this.adCaller = adCaller;
   }

   @Override
   public final void run() {
      TutorialAdCaller caller = this.adCaller;
      caller.playHandler.getArea().loadingLayout.setVisibility(View.GONE);
      PlayArea.PlayHandler handler = caller.playHandler;
      // The Lottie view is looked up again here and may be absent, hence the null check.
      LottieAnimationView loadingView = handler.getArea().findViewById(R.id.paint_loading_lav);
      if (loadingView != null) {
         loadingView.cancelAnimation();
         loadingView.setImageDrawable(null);
         loadingView.setImageBitmap(null);
      }

      PreferenceHelper.putFlag(handler.getArea(), "sp:tutorial:play");
      PlayArea.initTouchHandlers(handler.getArea());
   }
}
