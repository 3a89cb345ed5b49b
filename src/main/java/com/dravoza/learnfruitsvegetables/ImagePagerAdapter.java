package com.dravoza.learnfruitsvegetables;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One inflated page per image. images and titles share the same position, so both arrays must have
 * the same length.
 */
public class ImagePagerAdapter extends PagerAdapter {

	LayoutInflater inflater;
	Context context;
	int[] images;
	String[] titles;
	int colorIndex=0;
	
	//custom constructor
	public ImagePagerAdapter(Context context, int[] images, String[] titles) {
		//context received from caller
		this.context=context;
		
		//images resource received from caller
		this.images=images;
		
		//titles received from caller
		this.titles=titles;
	}

	@Override
	public int getCount() {
		// get the total number of images
		return images.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		//this is the method is called when a child views 
		//needs to be installed for the first time.
		
		inflater = (LayoutInflater) 
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View itemView= inflater.inflate(R.layout.alphabetsview, null);
		ImageView imageView=itemView.findViewById(R.id.imageView1);
		TextView textView=itemView.findViewById(R.id.text);
		
		imageView.setImageResource(images[position]);//set this image at position
		textView.setText(titles[position]); //set title at position
		// Colour follows the order pages are built, not their position, so a rebuilt page may get
		// a different colour.
		applyNextColor(textView);
		
		container.addView(itemView);//add this view to the viewpager
		// The view itself is returned as the key, which is why isViewFromObject compares by
		// identity.
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		//this method is called when view is to be removed from container
		
		container.removeView((View)object); //just remove this view
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}
	
	//this method applies the next color of the list to the text view, cycling through the list
	void applyNextColor(TextView text)
	{
		// 33 entries. colorIndex runs from 0 to 32 and then wraps, so the 34th page built gets
		// "#A49C08" again.
		String[] colors={"#A49C08","#FF4444","#0099CC","#F856A6","#558634","#607D8B","#8407DA",
				"#C63951","#49062C","#009688","#FF5722","#8C1B4E","#80548C","#1E3D5E","#FFC107",
				"#388E3C","#5D4037","#303F9F","#CDDC39","#D32F2F","#99CC00","#E39814","#3D8FA6",
				"#FFD526","#FF9800","#4B9D80","#B6313D","#3F08E9","#616161","#CDDC39","#DF3F18",
				"#FE09FC","#FE3D5E"
		};
		text.setTextColor(Color.parseColor(colors[colorIndex]));
		
		if(colorIndex <colors.length-1)
		{
			colorIndex++;
		}else{
			colorIndex=0;
		}
	}
}
