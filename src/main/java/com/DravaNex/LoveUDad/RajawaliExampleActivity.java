/*
 * Full-screen activity that fades a logo image in and out over dji; both fades are queued with
 * dji.post, the logo is added to dji when shown and removed once its fade-out ends.
 */
package com.DravaNex.LoveUDad;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import rajawali.RajawaliFragmentActivity;

public class RajawaliExampleActivity extends RajawaliFragmentActivity {
    private ImageView logoView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Both window settings are made ahead of super.onCreate, so they are in place before any
	    // content is attached.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	}
	/**
	 * logoView is only assigned here, so this must run before showLogo or hideLogo.
	 */
	protected void createLogoView() {
		logoView = new ImageView(this);
	}
	public void showLogo() {
		dji.post(new Runnable() {
			@Override
			public void run() {
				logoView.setId(R.id.titleId);
				logoView.setScaleType(ScaleType.CENTER_INSIDE);
				logoView.setImageResource(R.drawable.abracadabra_logo1);
				// The parent check keeps a repeated showLogo from adding a view that already has a
				// parent, which addView rejects.
				if(logoView.getParent() == null) {
					dji.addView(logoView);
				}
				logoView.setVisibility(View.VISIBLE);
				AnimationSet animation = new AnimationSet(false);
				AlphaAnimation aa = new AlphaAnimation(0, 1);
				aa.setRepeatCount(0);
				aa.setDuration(3000);
				animation.addAnimation(aa);
				logoView.setAnimation(animation);
			}
		});
	}
	public void hideLogo() {
		dji.post(new Runnable() {
			@Override
			public void run() {
				AlphaAnimation aa = new AlphaAnimation(1, 0);
				aa.setRepeatCount(0);
				aa.setDuration(3000);
				aa.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// Removing the view after the fade lets the next showLogo pass the parent
						// check and add it again.
						logoView.setVisibility(View.INVISIBLE);
						dji.removeView(logoView);
					}
					
				});
				logoView.setAnimation(aa);
			}
		});
	}
}
