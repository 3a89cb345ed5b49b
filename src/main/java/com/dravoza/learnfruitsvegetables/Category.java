package com.dravoza.learnfruitsvegetables;

//this enum will be used to represent the current active category
enum Category{
	/**
	 * Constant names must match the extras CategoryClickListener sends, because KidzActivity
	 * parses them with valueOf.
	 */
	FRUITS,VEGETABLES
}
