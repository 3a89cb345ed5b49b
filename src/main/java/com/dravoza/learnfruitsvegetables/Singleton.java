package com.dravoza.learnfruitsvegetables;

import android.app.Application;

/**
 * Created before any activity, so speech is ready for both screens.
 */
public class Singleton extends Application {
	//define a static instance of SpeechHelper to be used by external classes
	public static SpeechHelper speech = null;
	
	@Override
	public void onCreate() {
		//initialize speech engine in this method
		super.onCreate();

		speech=new SpeechHelper(this);
	}

}
