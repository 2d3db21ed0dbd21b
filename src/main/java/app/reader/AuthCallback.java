/*
 * Hands the auth-switch JSON to the owning ShareManager in a fixed order: onAuthData takes the
 * data first, then notifyAuthFinished runs.
 */
package app.reader;

import android.os.SystemClock;

import com.pridevik.L;

import org.json.JSONObject;

public class AuthCallback extends ShareManager.AbstractAuthListener {
    public final ShareManager shareManager;
    
    public AuthCallback(ShareManager shareManager2) {
        // AbstractAuthListener is an inner class of ShareManager, so this qualified super call
        // makes shareManager2 the enclosing instance of the new listener.
        shareManager2.super(null);
        this.shareManager = shareManager2;
    }

    @Override
    public void onAuthSwitch(JSONObject jSONObject) {
    	
    	// 记录授权时间点
    	L.d("SDKQQAgentPref",
    		"AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
    	
    	
      ShareManager.onAuthData(this.shareManager, jSONObject);
      ShareManager.notifyAuthFinished(this.shareManager);
    }
}
