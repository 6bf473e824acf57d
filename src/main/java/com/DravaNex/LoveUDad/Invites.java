/*
 * Invitation screen. Two buttons send a standard or a custom-HTML invitation through the invite
 * screen, and its outcome comes back to onActivityResult under request code 0. onCreate builds an
 * API client with this activity as listener and asks for an invitation linked to the launch, only
 * logging the result. onConfigurationChanged swaps layouts by orientation and must rebind both
 * click listeners, since the new views replace the old ones.
 */
package com.DravaNex.LoveUDad;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.h;

public class Invites extends AppCompatActivity implements View.OnClickListener,com.google.android.gms.common.api.c.c_2 {
    private boolean pending = false;
	private com.google.android.gms.common.api.c apiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.invites);
		findViewById(R.id.invite_button).setOnClickListener(this);
		findViewById(R.id.custom_invite_button).setOnClickListener(this);

		// This activity is passed as the listener whose a(ConnectionResult) logs the failure and
		// shows a snackbar.
		apiClient = new com.google.android.gms.common.api.c.a(this)
				.a(com.google.android.gms.appinvite.a.aDF)
				.a(this, this)
				.EF();
		// The result callback only logs the status; nothing else depends on it.
		com.google.android.gms.appinvite.a.aDP.a(apiClient, this, true)
				.a(new h<com.google.android.gms.appinvite.d>() {
					@Override
					public void a(com.google.android.gms.appinvite.d result) {
						Log.d("XYZ", "getInvitation:onResult:" + result.zh());
					}
				}
                );
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Orientations other than landscape or portrait keep the current layout.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			setContentView(R.layout.invites1);
		}
		else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			setContentView(R.layout.invites);
		}
		// Needed after every setContentView, because the freshly inflated buttons have no
		// listeners.
		findViewById(R.id.invite_button).setOnClickListener(this);
		findViewById(R.id.custom_invite_button).setOnClickListener(this);
	}
	@Override
	public void a(ConnectionResult connectionResult) {
		Log.d("XYZ", "onConnectionFailed:" + connectionResult);
		showSnackbar(getString(R.string.google_play_services_error));
	}
	private void sendStandardInvite() {
		// Both builders share title, message and deep link. This one adds a call-to-action text,
		// while the custom one adds an HTML body and a subject.
		Intent intent = new com.google.android.gms.appinvite.c.a(getString(R.string.invitation_title))
				.w("LoveUDad freak Or LoveUDad fan? Download this wallpaper and customize for your favourite Star!")
				.l(Uri.parse(getString(R.string.invitation_deep_link)))
				.x(getString(R.string.invitation_cta))
				.zg();
		// Request code 0 is the one onActivityResult checks.
		startActivityForResult(intent, 0);
	}
	private void sendCustomInvite() {
		Intent intent = new com.google.android.gms.appinvite.c.a(getString(R.string.invitation_title))
				.w("LoveUDad freak Or LoveUDad fan? Download this wallpaper and customize for your favourite Star!")
				.l(Uri.parse(getString(R.string.invitation_deep_link)))
				.bw("<html><body><h1>LoveUDad Star Wallpaper</h1><a " +
                		"href=\"%%APPINVITE_LINK_PLACEHOLDER%%\">Install Now!</a><body></html>")
				.bv(getString(R.string.invitation_subject))
				.zg();
		startActivityForResult(intent, 0);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("XYZ", "onActivityResult: requestCode=" + requestCode + ", resultCode="
				+ resultCode);
		// Results under any other request code are only logged.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				// Get the invitation IDs of all sent messages
				String[] ids = com.google.android.gms.appinvite.c.a(resultCode, data);
				Log.d("XYZ", getString(R.string.sent_invitations_fmt, ids.length));
			}
			else {
				// Sending failed or it was canceled, show failure message to the user
				showSnackbar(getString(R.string.send_failed));
			}
		}
	}
	private void showSnackbar(String msg) {
		// Anchored to the snackbar_layout view of whichever layout is currently shown.
		Snackbar.a(findViewById(R.id.snackbar_layout),
				msg,
				Snackbar.LENGTH_SHORT)
				.show();
	}
	@Override
	public void onClick(View v) {
		// Clicks from any other view are ignored.
		switch (v.getId()) {
			case R.id.invite_button:
				sendStandardInvite();
				break;
			case R.id.custom_invite_button:
				sendCustomInvite();
				break;
		}
	}

	@Override
	protected void onResume() {
        super.onResume();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
