/*
 * Holds one grid cell's decoded image and title, set once in the constructor and read back by
 * CategoryAdapter when filling each cell.
 */
package com.dravoza.learnfruitsvegetables;

import android.graphics.Bitmap;
import android.util.Log;

public class  CategoryItem{
	
	private Bitmap bitmap;
	private String title;
	
	public CategoryItem(Bitmap bitmap, String title) {
		super();
		this.bitmap = bitmap;
		this.title = title;
		Log.d("", "image "+bitmap+" title :"+title);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getTitle() {
		return title;
	}
	
}
