/*
 * Live-wallpaper service that builds a rendering engine only when a stored purchase flag is true.
 */
package com.DravaNex.LoveUDad;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import rajawali.wallpaper.Wallpaper;

public class Rajawali2000PlanesActivity_W extends Wallpaper {

	private LoveRenderer vHollaRenderer;

	@Override
	public WallpaperService.Engine onCreateEngine() {
		Wallpaper.b vEngine = null;

		//Check, if wallpaper purchase was successful and
		//unlock wallpaper functionality:
		//read from shared prefs
		SharedPreferences prefs = getSharedPreferences(
				"wallpaper_p", 0);
		// A missing or false flag in wallpaper_p means no engine is made and null is returned.
		if (prefs.getBoolean("pref_key_wallpaper_billing", false)) {
			 vHollaRenderer = new LoveRenderer(this);
			 // The engine reads settings from a separate preferences file and draws with the
			 // renderer kept in the field.
			 vEngine = new Wallpaper.b(getSharedPreferences("rajawalisharedprefs", 0), getBaseContext(), vHollaRenderer, false);
		}

		return vEngine;
	}

}
