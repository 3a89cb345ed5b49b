package com.dravoza.learnfruitsvegetables;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Grid adapter for CategoryItem. It inflates grid_item_view and caches its child views in a
 * CategoryViewHolder.
 */
public class CategoryAdapter extends ArrayAdapter{

	ArrayList items= new ArrayList<>();
	private Context context;
	
	public CategoryAdapter(Context context, ArrayList items) {
		//just initialize dependency inside super class
		// using Context parent and passing data to be displayed
		super(context, R.layout.grid_item_view, items);
		this.context=context;
		// The field refers to the caller's list itself. getCount and getView read it directly, so
		// later changes to that list show up here.
		this.items=items;
	}
	
	@Override
	public int getCount() {
		return items.size();//get the total count of items
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//convert view is the view that was received for reuse
		View view;//the view to return
		CategoryViewHolder holder;//holds the child views of the item view
		
		LayoutInflater inflater= (LayoutInflater) 
								context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		//check for null
		if(convertView==null){
			//create view holder to hold items in the view which need to be updated later
			view=inflater.inflate(R.layout.grid_item_view, parent, false);
			holder=new CategoryViewHolder();
			holder.titleView=view.findViewById(R.id.category_text);
			holder.imageView=view.findViewById(R.id.cateogry_image);
			//save this reference in convertView tag for future reuse
			view.setTag(holder);
		}else{
			//now convert view is pointing to non-null so get tag and downcast it
			holder=(CategoryViewHolder) convertView.getTag();//receive view holder of this view
			view=convertView; //reuse the received view
		}
		
		//now get item at position
		CategoryItem item=(CategoryItem) items.get(position);
		
		// Both fields are rebound on every call, so a reused view keeps nothing from its previous
		// position.
		holder.titleView.setText(item.getTitle());
		holder.imageView.setImageBitmap(item.getBitmap());
		
		return view; //return view with its new data
	}

}
