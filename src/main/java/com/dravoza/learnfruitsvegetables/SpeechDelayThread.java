package com.dravoza.learnfruitsvegetables;

//speaks the current word shortly after the screen is shown
class SpeechDelayThread extends Thread
	{
		final KidzActivity activity;
		
		 SpeechDelayThread(KidzActivity activity) {
			 this.activity=activity;
		}
		
		@Override
		public void run() {
			try {
				// The 500 ms pause happens on this worker thread, not the main thread.
				// currentIndex is read after waking, so it speaks whichever page is current then.
				Thread.sleep(500);
				Singleton.speech.speak(activity.names[activity.currentIndex]);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
