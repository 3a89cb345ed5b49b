package com.dravoza.learnfruitsvegetables;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Launch screen: a grid of two categories. Tapping one opens KidzActivity and finishes this
 * screen.
 */
public class Home  extends Activity{ 
	
	GridView gridView = null;
	CategoryAdapter adapter;
	AdView adView;
	/**
	 * Set only on back press. onDestroy kills the process only when this is true, so leaving Home
	 * to open a category keeps the speech engine alive.
	 */
	boolean exitRequested=false;
	private InterstitialAd interstitial;

	 /**
	  * The override applies to the transition already pending, so call this right after
	  * startActivity.
	  */
	 final void closeWithAnimation()
	 {
		overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
		finish();
	}
	 
	 /**
	  * Will display an advertisement before finishing this activity
	  */
	public void showAdThenFinish() {
		 //display advertisement here
		if(interstitial.isLoaded()){
			interstitial.show();
		}else{
			//means no ad is loaded
			finish(); //finish without showing advertisement
		}
	}
	
	/**
	 * Loads categories images and title and return an
	 * object of CategoryItem Arraylist
	 */
	 ArrayList loadCategories()
	{
		// Titles and images are paired by index, so both arrays must keep the same length and
		// order. Position 0 must stay fruits and 1 vegetables, because CategoryClickListener
		// switches on those positions.
		ArrayList<CategoryItem> data=new ArrayList<CategoryItem>();
		
		String[] titles={"Fruits","Vegetables"};
		int[] images={R.drawable.fruit_r,R.drawable.veg_r};
		
		for (int i = 0; i < images.length; i++) {
			Bitmap image=BitmapFactory.decodeResource(getResources(), images[i]);
			data.add(new CategoryItem(image, titles[i]));
		}
		
		Log.d("TAG", "data size :"+data.size());
		return data;
	}
	
	@Override
	public void onBackPressed() {
		//set flag to let know that exit is requested
		exitRequested=true;
		// super is not called, so every exit path goes through showAdThenFinish.
		showAdThenFinish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cateogry_grid); 
		
		gridView=findViewById(R.id.gridView1);
		adapter=new CategoryAdapter(this, loadCategories());
		gridView.setAdapter(adapter); //set data adapter
		
		//add item click listener for gridview.
		gridView.setOnItemClickListener(new CategoryClickListener(this));
		 
		//initialize admob
		interstitial=new InterstitialAd(this);
		// The unit id is set before loadAd below.
		interstitial.setAdUnitId(getResources().getString(R.string.BigBanner_ID));
		 
		 adView=findViewById(R.id.adView);
		//load admob banner
		 AdRequest adRequest = new AdRequest.Builder().build();
		 adView.loadAd(adRequest);
		 // One request object serves both the banner and the interstitial.
		 interstitial.loadAd(adRequest);
		 
		 //Listener to finish this activity once the advert is closed
		 interstitial.setAdListener(new HomeAdListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adView.destroy(); //release the banner on every exit
		
		if(exitRequested)//only if exit requested then destroy the application
		{
			Log.d("TEXT", "destroyed");
			// This is the only place the shared engine is released, and the process ends right
			// after.
			Singleton.speech.release(); //release the speech engine
		    android.os.Process.killProcess(android.os.Process.myPid()); //kill process 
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
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Hi! i want to share this app");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Click Here To Download! \n"+appLink);
			startActivity(Intent.createChooser(shareIntent,"Choose To Share"));
			break;
			
		case R.id.moreapps:
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:"+getResources().getString(R.string.DeveloperName))));
			break;

		default:
			break;
		}
		// The return value always comes from the superclass, even for handled items.
		return super.onOptionsItemSelected(item);
	}
}
