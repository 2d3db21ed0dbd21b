/*
 * Handles a tapped vendor-channel push notification. onMessage parses the "body" extra as JSON and
 * passes the type, link and ext strings of its "extra" object to ShareManager.handlePushClick. It
 * finishes the activity whether or not parsing succeeds.
 */
package com.sf.push;

import android.content.Intent;
import android.os.Bundle;

import com.pridevik.L;
import com.sf.model.INotProguard;
import com.calvitra.base.R;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONObject;

import app.reader.ShareManager;

public class ManufacturersPushActivity extends UmengNotifyClickActivity implements INotProguard{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		L.i("++++++ManufacturersPushActivity++onCreate=");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mipush);
	}
	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String body = intent.getStringExtra("body");
		L.i("++++++ManufacturersPushActivity++BODY="+body);
		try {
			JSONObject jsonObject = new JSONObject(body);
			JSONObject extra =  jsonObject.optJSONObject("extra");
			// A body without an "extra" object is ignored; missing keys arrive as empty strings
			// from optString.
			if(extra!=null){
				String type=extra.optString("type");
				String link=extra.optString("link");
				String ext=extra.optString("ext");
				ShareManager.getInstance().handlePushClick(this, type, link, ext);
			}
		} catch (Exception e) {
			L.e(e);
		}finally {
			finish();
		}
	}
}
