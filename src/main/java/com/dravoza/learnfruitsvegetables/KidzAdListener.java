/*
 * Listens to KidzActivity's interstitial ad: a load is only logged, while closing the ad sends the
 * user back to Home.
 */
package com.dravoza.learnfruitsvegetables;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class KidzAdListener extends AdListener {
		
		final KidzActivity activity;
		
		KidzAdListener(KidzActivity activity) {
			super(); //just call super to initialize
			this.activity=activity;
		}
		
		@Override
		public void onAdLoaded() {
			Log.d("TAG", "Add loaded");
		}
		

		@Override
		public void onAdClosed() {
			super.onAdClosed();
			 activity.goHome();
		}
}
