package com.dravoza.learnfruitsvegetables;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * This view holder, in Android terms is "holder" or container class for the
 * child views of a grid item.
 *
 */
class CategoryViewHolder {
 /**
  * Filled once per inflated view. getView rebinds these on each reuse.
  */
 TextView titleView;
 ImageView imageView;
}
