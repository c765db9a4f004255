// Stand-in for Facebook login: the device has one stand-in Facebook account, and a login hands its
// access token to the callback registered last; no Facebook service is reached from here.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginManager {

    private static final long TOKEN_LIFETIME_MS = TimeUnit.DAYS.toMillis(60);
    private static LoginManager instance;

    /**
     * In order of registration; the last one gets the next login's result.
     */
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.remove(callbackManager);
        callbacks.put(callbackManager, callback);
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /**
     * The stand-in account grants every permission asked for, so the list is not checked. As with
     * a real login, which answers once its own screen closes, the answer comes later on the main
     * thread.
     */
    public synchronized void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = "fb-token-" + (deviceId != null ? deviceId : "device");
        List<CallbackManager> managers = new ArrayList<>(callbacks.keySet());
        CallbackManager manager = managers.isEmpty() ? null : managers.get(managers.size() - 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken accessToken = new AccessToken(token, new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
            AccessToken.setCurrentAccessToken(accessToken);
            FacebookCallback<LoginResult> callback;
            synchronized (this) {
                callback = callbacks.get(manager);
            }
            if (callback != null) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
