/*
 * Opens the system live-wallpaper screen and closes itself when that screen returns. On Jelly Bean
 * and later it asks for a preview of this app's wallpaper service directly. Older versions get the
 * general chooser and a toast naming the wallpaper to pick.
 */
package com.DravaNex.LoveUDad;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

public class Preview extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The package name and the full class name make up the component the preview screen
			// shows.
			final String pkgName = Rajawali2000PlanesActivity_W.class.getPackage().getName();
			final String wpName = Rajawali2000PlanesActivity_W.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkgName, wpName));
		}
		else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			final Resources res = getResources();
			Toast.makeText(this, res.getString(R.string.picker_toast_prefix)
                    + res.getString(R.string.lwp_name)
					+ res.getString(R.string.picker_toast_suffix), Toast.LENGTH_LONG).show();
		}
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Finishes on any result, whether the wallpaper was set or the screen was just left.
		finish();
	}

}
