/*
 * Sends an OpenScreen event with a screenName entry holding the given name, through the tag
 * manager classes for the context.
 */
package com.DravaNex.LoveUDad;

import android.content.Context;

public class ScreenTracker {
	
	public static void trackScreen(Context context, String screenName){
		com.google.android.gms.tagmanager.f tagManager =
				com.google.android.gms.tagmanager.f.ci(context);
		tagManager.atG().k("OpenScreen",
				com.google.android.gms.tagmanager.e.h("screenName", screenName));
	}

}
