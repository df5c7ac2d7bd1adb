/*
 * Decides whether to tell the caller that an update is available by comparing a version string
 * from Firebase Remote Config with the installed package's version name. Callers go through
 * Builder, optionally set an UpdateListener, and then call checkForUpdate, either directly or
 * through buildAndCheck. The check runs synchronously on the calling thread. It reads whichever
 * Remote Config values are active at that moment, and falls back to the in-app defaults that App
 * registers at startup.
 */
package com.prirovio.chhattishgarhupdates.app_update_class;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AppUpdateChecker {

    /**
     * Remote Config keys, also used by App when registering defaults; a renamed key must match the
     * key stored on the server.
     */
    public static String keyIsUpdate = "cg_rojgarsamachar_is_update";
    public static String keyAppVersion = "cg_rojgarsamachar_app_version";
    public static String keyPlayStoreUrl = "cg_rojgarsamachar_play_store_url";

    private UpdateListener listener;
    private Context context;



    public AppUpdateChecker(Context context, UpdateListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * On a failed package lookup this returns "", which never equals a non-empty remote version,
     * so the listener would fire. Example: an installed name "v1.17.4" becomes "1.17.4" once its
     * letters are stripped.
     */
    private  String getVersionName(Context context){
        String version="";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;

            // strip letters and "- " from the installed version name
            version=version.replaceAll("[a-zA-Z]|- ","");
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return version;
    }
    public static Builder builder(Context context){
        return new Builder(context);
    }


    /**
     * Does nothing when the remote flag is false. Otherwise any text mismatch counts as an update,
     * whether the remote version is older or newer. Example: remote "1.17.4" against installed
     * "1.17.3" passes the store URL to onUpdateAvailable.
     */
    public void checkForUpdate() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        boolean isUpdate = remoteConfig.getBoolean(keyIsUpdate);
        if (isUpdate) {
            String appVersion = remoteConfig.getString(keyAppVersion);
            String currentAppVersion = getVersionName(context);
            String playStoreUrl = remoteConfig.getString(keyPlayStoreUrl);
            if (TextUtils.equals(appVersion, currentAppVersion)) {
                return; //the current version is the latest
            } else {
                // With no listener set through Builder, a detected update is silently dropped.
                if (listener != null) {
                    listener.onUpdateAvailable(playStoreUrl);
                }
            }
        }
    }


    public interface UpdateListener {
        void onUpdateAvailable(String newVersionStoreUrl);
    }


    public static class Builder {
        private UpdateListener listener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AppUpdateChecker build() {
            return new AppUpdateChecker(context, listener);
        }

        /**
         * The check runs before the checker is returned, so the listener can fire during this
         * call.
         */
        public AppUpdateChecker buildAndCheck() {
            AppUpdateChecker appUpdateChecker = build();
            appUpdateChecker.checkForUpdate();
            return appUpdateChecker;
        }

        public Builder setListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
