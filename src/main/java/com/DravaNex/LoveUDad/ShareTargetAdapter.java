/*
 * Shows a list of ShareTarget items as rows inflated from R.layout.crop_selector, each filled with
 * the item's icon and title.
 */
package com.DravaNex.LoveUDad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ShareTargetAdapter extends ArrayAdapter<ShareTarget> {
	
	private ArrayList<ShareTarget> targets;
	
	private LayoutInflater inflater;

	public ShareTargetAdapter(Context context, ArrayList<ShareTarget> targets) {
		super(context, R.layout.crop_selector, targets);
		this.targets = targets;
        inflater = LayoutInflater.from(context);
	}
	
	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        // A recycled row is reused as is; only when none is offered is a new one inflated,
	        // without a parent.
	        if(convertView==null){
	            convertView = inflater.inflate(R.layout.crop_selector, null);
	        }

	        ShareTarget target = targets.get(position);
	        // A null entry in targets yields a null row instead of a filled one.
	        if(target!=null){	            
	            ImageView ic = convertView.findViewById(R.id.iv_icon);
	            ic.setImageDrawable(target.icon);
	            TextView tv = convertView.findViewById(R.id.tv_name);
	            tv.setText(target.title);
	        } else {
	            convertView = null;
	        }

	        return convertView;
	    }

}
