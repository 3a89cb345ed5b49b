package com.dravoza.learnfruitsvegetables;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
		
		final Home home;
		
		HomeAdListener(Home home) {
			super(); //just call super to initialize
			this.home=home;
		}
		
		@Override
		public void onAdLoaded() {
			Log.d("TAG", "Add loaded");
		}
		

		@Override
		public void onAdClosed() {
			// Calls finish directly. exitRequested was already set in onBackPressed, the only
			// caller of showAdThenFinish, so onDestroy still kills the process.
			super.onAdClosed();
			//finish activity without displaying next advert
			home.finish();
		}
}
