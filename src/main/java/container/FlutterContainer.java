package container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The Flutter page on top: its activity and the route it shows.
 */
public class FlutterContainer {

    private final FlutterBoostActivity activity;

    public FlutterContainer(FlutterBoostActivity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        String url = activity.getUrl();
        return url != null ? url : "";
    }

    /**
     * Replaces the route parameters kept in the container's intent; null clears them.
     */
    public void setArguments(Map<String, Object> arguments) {
        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof Map) {
                intent.putExtra(key, arguments == null ? new HashMap<String, Object>() : (Serializable) new HashMap<>(arguments));
            }
        }
    }
}
