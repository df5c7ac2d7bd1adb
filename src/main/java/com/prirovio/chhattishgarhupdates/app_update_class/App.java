package com.prirovio.chhattishgarhupdates.app_update_class;

import android.app.Application;

import c.b.b.b.i.d_2;
import c.b.b.b.i.i;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs once per process before any activity, so the update defaults below exist before
 * AppUpdateChecker reads them.
 */
public class App extends Application {

 @Override
 public void onCreate() {
   super.onCreate();
   FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
  Map<String, Object> remoteConfigDefaults = new HashMap();
   remoteConfigDefaults.put(AppUpdateChecker.keyIsUpdate, true);
   remoteConfigDefaults.put(AppUpdateChecker.keyAppVersion, "1.17.4");
   remoteConfigDefaults.put(AppUpdateChecker.keyPlayStoreUrl, "https://play.google.com/store/apps/details?id=com.prirovio.chhattishgarhupdates");
   remoteConfig.s(remoteConfigDefaults);
   // The argument is the cache expiration in seconds, so a cached fetch older than 5 seconds is
   // fetched again.
   remoteConfig.fetch(5).b(new d_2<Void>() {
     @Override
     public void a(i<Void> task) {
       if (task.p()) {
         remoteConfig.d();
       }
     }
   });
 }
}
