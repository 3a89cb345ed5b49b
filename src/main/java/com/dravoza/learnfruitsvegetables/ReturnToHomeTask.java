/*
 * Posted to the UI thread by goHome; it starts Home, then finishes KidzActivity with its closing
 * transition animation.
 */
package com.dravoza.learnfruitsvegetables;

import android.content.Intent;

class ReturnToHomeTask implements Runnable {
	
	final KidzActivity activity;
	
	 ReturnToHomeTask(KidzActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public  void  run() {
		Intent home=new Intent(activity, Home.class);
		activity.startActivity(home);
		activity.closeWithAnimation();
	}
}
