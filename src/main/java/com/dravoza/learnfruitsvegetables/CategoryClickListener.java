package com.dravoza.learnfruitsvegetables;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryClickListener implements AdapterView.OnItemClickListener {
		
		//the Home activity used to start the next screen
		final Home home;
		
		CategoryClickListener(Home home) {
			this.home=home;
		}
		
		@Override
		public void onItemClick(AdapterView parent, View v, int position,
					long id){
			// Positions follow loadCategories order: 0 is fruits, 1 is vegetables, and any other
			// position does nothing. The extra must be a Category constant name, since
			// KidzActivity parses it with valueOf.
			switch (position) {
			case 0:
				Intent fruits_intent=new Intent(home, KidzActivity.class);
				fruits_intent.putExtra("CATEGORY","FRUITS"); //pass category name to KidzActivity
				home.startActivity(fruits_intent);
				// Home is finished here, so KidzActivity starts a new Home when it goes back.
				home.closeWithAnimation();
				break;
				
			case 1:
				Intent vegs_intent=new Intent(home, KidzActivity.class);
				vegs_intent.putExtra("CATEGORY","VEGETABLES"); //pass category name to KidzActivity
				home.startActivity(vegs_intent);
				home.closeWithAnimation();
				break;
			}
		}
	}
