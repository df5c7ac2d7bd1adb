package com.prirovio.chhattishgarhupdates.app_update_class;

import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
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
   // The bookmark list shows its images through this loader, which must be set up once per process.
   ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
   // No content provider starts Firebase before this, so the default app is set up here.
   FirebaseApp.initializeApp(this);
   FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
  Map<String, Object> remoteConfigDefaults = new HashMap<>();
   remoteConfigDefaults.put(AppUpdateChecker.keyIsUpdate, true);
   remoteConfigDefaults.put(AppUpdateChecker.keyAppVersion, "1.17.4");
   remoteConfigDefaults.put(AppUpdateChecker.keyPlayStoreUrl, "https://play.google.com/store/apps/details?id=com.prirovio.chhattishgarhupdates");
   remoteConfig.setDefaultsAsync(remoteConfigDefaults);
   // The argument is the cache expiration in seconds, so a cached fetch older than 5 seconds is
   // fetched again.
   remoteConfig.fetch(5).addOnCompleteListener(new OnCompleteListener<Void>() {
     @Override
     public void onComplete(Task<Void> task) {
       if (task.isSuccessful()) {
         remoteConfig.activate();
       }
     }
   });
 }
}
