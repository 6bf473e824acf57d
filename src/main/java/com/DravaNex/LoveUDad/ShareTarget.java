/*
 * Holder for a share choice's label, icon and intent.
 */
package com.DravaNex.LoveUDad;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class ShareTarget {
	
	public CharSequence title;
	
	public Drawable icon;
	
	public Intent intent;

}
