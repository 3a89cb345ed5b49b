package com.dravoza.learnfruitsvegetables;

import android.support.v4.view.ViewPager;

class PageChangeListener  implements ViewPager.OnPageChangeListener
	{
		final KidzActivity activity;
		
		PageChangeListener(KidzActivity activity) {
			this.activity=activity;
		}
		
		@Override
		public void onPageSelected(int position) {
			//update count so as the clicking and fetching position is 
			//within range always
			activity.currentIndex=position;
			//when page changes say that text again
			Singleton.speech.speak(activity.names[position]);
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// empty
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
			// empty
		}
	}
