package com.dravoza.learnfruitsvegetables;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one picture per page for the chosen category and speaks its name.
 */
public class KidzActivity extends Activity implements View.OnClickListener {
	
	ImagePagerAdapter pagerAdapter;
	ViewPager pager;
	Button speakButton,nextButton,prevButton,homeButton;
	
	int[] images;
	String[] names;
	/**
	 * Index of the shown page. It indexes names, so it must stay between 0 and names.length-1.
	 */
	int currentIndex=0;
	AdView adView;
	private InterstitialAd interstitial;
	
	/**
	 * Same as Home's version, with the animation direction reversed.
	 */
	final void closeWithAnimation()
	{
		overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
		finish();
	}
	
	/**
	 * Will display an advertisement before going back to Home
	 */
	public void showAdThenHome() {
		 //display advertisement here
		if(interstitial.isLoaded()){
			interstitial.show();
		}else{
			//means no ad is loaded, go home without showing one
			goHome();
		}
	}
	
	/**
	 * Small utility method to display small message to user
	 * @param msg
	 */
	void showToast( String msg)
	{
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * will start Home activity and close this activity with animation
	 */
	void goHome(){
		// runOnUiThread runs the task at once on the main thread, or posts it there from any other
		// thread.
		runOnUiThread(new ReturnToHomeTask(this));
	}
	
	@Override
	public void onBackPressed() {
		//display admob ad and then go home
		 showAdThenHome();
	}
	
	@Override
	public void onClick(View v) {
		//handle button clicks
		
		switch (v.getId()) {
		case R.id.prev:
			//previous button is clicked
			if(currentIndex>0){
				currentIndex--; //reduce count by 1
				Log.d("TAG", "Count :"+currentIndex);
				//set view pager to set this count
				pager.setCurrentItem(currentIndex);
			}
			break;
			
		case R.id.home:
			//Home button is clicked
			goHome();
			break;
			
		case R.id.speak:
			//speak button is clicked
			Singleton.speech.speak( names[currentIndex] );//say the word associated with current position (index)
			break;
			
		case R.id.next:
			//next button is hit
			if(currentIndex<names.length-1){
				currentIndex++; //increment count by 1
				Log.d("TAG", "Count :"+currentIndex);
				pager.setCurrentItem(currentIndex);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager);
		
		//get reference to view pager
		pager = findViewById(R.id.pager);
		speakButton = findViewById(R.id.speak);
		nextButton = findViewById(R.id.next);
		prevButton = findViewById(R.id.prev);
		homeButton = findViewById(R.id.home);
		
		speakButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		
		 //initialize admob
		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.BigBanner_ID));
		
		//get reference to the banner view
		adView=findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		interstitial.loadAd(adRequest);
		//listener to be called when advert is closed to go home
		interstitial.setAdListener(new KidzAdListener(this));
		
		//in this block we receive intent data that was sent from Home activity
		try {
			// CategoryClickListener sends "FRUITS" or "VEGETABLES". valueOf throws
			// IllegalArgumentException on any other string. That is caught below and leaves images
			// and names unset.
			String categoryStr=getIntent().getStringExtra("CATEGORY");
			
			if(categoryStr!=null)
			{
				// load data according to clicked category
				switch (Category.valueOf(categoryStr)) {
				case FRUITS:
						// 15 pictures, whose order must match R.array.Fruits_Array entry for
						// entry.
						images= new int[] {
								R.drawable.apple,
								R.drawable.banana,
								R.drawable.coconut,
								R.drawable.dates,
								R.drawable.fig, 
								R.drawable.grapes,
								R.drawable.jackfruit,
								R.drawable.guava,
								R.drawable.lychee, 
								R.drawable.mango,
								R.drawable.orange_fruit,
								R.drawable.pear,
								R.drawable.pineapple, 
								R.drawable.pomogranate,
								R.drawable.watermelon };
												
								names=getResources().getStringArray(R.array.Fruits_Array);
					break;

				case VEGETABLES:
					// 18 pictures, whose order must match R.array.Vegetables_Array entry for
					// entry.
					images = new int[] {
							R.drawable.broccoli,
							R.drawable.cabbage,
							R.drawable.beetroot,
							R.drawable.capsicum, 
							R.drawable.carrot,
							R.drawable.ladyfinger, 
							R.drawable.cauliflower,
							R.drawable.chilli, 
							R.drawable.garlic,
							R.drawable.ginger,
							R.drawable.onion,
							R.drawable.mushroom,
							R.drawable.peas,
							R.drawable.tomato,
							R.drawable.potato,
							R.drawable.pumpkin,
							R.drawable.spinach,
							R.drawable.raddish};
					
					names=getResources().getStringArray(R.array.Vegetables_Array);
					break;
				}
			}else{
				//no data is there
				showToast("Data Loading Error!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The adapter is built even when loading failed, using whatever arrays are set.
		pagerAdapter=new ImagePagerAdapter(this, images, names);
		pager.setAdapter(pagerAdapter); //set data adapter to our viewpager
		
		// The first word is spoken from a worker thread after a short delay, not directly here.
		new SpeechDelayThread(this).start();
		
		//call back listener to know when page is changing
		pager.setOnPageChangeListener(new PageChangeListener(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Any exception here is only logged, so destruction carries on.
			adView.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.RateUs:
			//navigate user to play store to rate our app
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
			break;
			
		case R.id.TellFriend:
			//ask user to direct share with friends
			String appLink="https://play.google.com/store/apps/details?id="+getPackageName();
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,"I want to share this app");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Download & Install this app \n"+appLink);
			startActivity(Intent.createChooser(shareIntent,"Choose To Share"));
			break;
			
		case R.id.moreapps:
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:"+getResources().getString(R.string.DeveloperName))));
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
