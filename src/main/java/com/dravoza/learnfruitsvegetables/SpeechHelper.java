package com.dravoza.learnfruitsvegetables;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class SpeechHelper implements TextToSpeech.OnInitListener {
	
	/**
	 * Static, so there is one engine per process, and release from any instance shuts it down.
	 */
	public static TextToSpeech tts=null;
	
	public SpeechHelper(Context context) {
			// The constructor returns before the engine is ready. onInit fires later, and speech
			// asked for before a successful init is not voiced.
			tts=new TextToSpeech(context, this);
			Log.d("TAG", "tts constructor called");
	}
			
	public void release() {
			try {
					tts.shutdown();
					Log.d("TAG", "Resources released");
			} catch (Exception e) {
					e.printStackTrace();
			}
	}
	
	public void speak(String saywhat) {
			Log.d("TEXT", "Text to speak :" + saywhat);
			// QUEUE_FLUSH drops any utterance in progress, so quick page changes speak only the
			// latest word.
			tts.speak(saywhat, TextToSpeech.QUEUE_FLUSH, null);
	}
			
	public void applyLocale(Locale locale) {
			// 0.9 is 90% of normal speed, applied each time a locale is set.
			tts.setSpeechRate(0.9F); // set lower rate of speech
			int result = tts.setLanguage(locale);
	
			if (result == TextToSpeech.LANG_MISSING_DATA|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
					Log.d("TAG", "language not supported");
			}
			Log.d("TAG", "language set");
	}
			
			// Implements TextToSpeech.OnInitListener.
	
	@Override
	public void onInit(int status) {
			//this method is automatically called when the speech engine is loaded
			Log.d("TAG", "onit called");
			if (status == TextToSpeech.SUCCESS) {
			// The language is set only after success, because setLanguage needs an initialised
			// engine.
			applyLocale(Locale.UK); //set the default locale as uk
			} else {
				//otherwise log the cause to info at log-cat
				Log.d("TAG", "Resource not found");
			}
	}
}
