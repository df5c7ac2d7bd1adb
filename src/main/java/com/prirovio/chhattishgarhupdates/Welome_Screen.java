/*
 * Splash screen that sets the status bar colour and, on Android O and later, creates the default
 * notification channel, logs the Firebase instance token and shows the app version. After a delay
 * it opens MainActivity and closes itself, then starts whatever the launching intent's
 * notification extras ask for: a "web" key opens the in-app web view, a "url" key opens an
 * external viewer and an "update" key opens the store listing. onDestroy clears the handler, so
 * the delayed step does not run once the screen is gone.
 */
package com.prirovio.chhattishgarhupdates;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class Welome_Screen extends AppCompatActivity{


    private static int splashDelayMs = 3000;
    TextView versionTextView ;
    /**
     * Bound to the looper of the thread that builds the activity; onDestroy empties its queue.
     */
    private final Handler splashHandler = new Handler();

    @Override
    public void onBackPressed() {

        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welome__screen);


        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.NEW111));
        }

        // Notification channels exist from API 26; creating a channel whose id already exists only
        // updates its name and importance, so repeating this on every launch makes no duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Reads the current token synchronously, which is null if none has been issued yet; the
        // asynchronous request below logs it again once it is available.
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d("Welome_Screen","Token : "+token);
        Log.i("Welome_Screen" , "token : " + token);

        FirebaseInstanceId.getInstance().getInstanceId() .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("Welome_Screen", "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().getToken();
                Log.d("Welome_Screen", "Token FCM :" + token);

            }
        });


        // Show the app version
        versionTextView = findViewById(R.id.version_textView);
        String version_number = "1.17.4";
        versionTextView.setText("v - "+version_number);


        // The Handler posts to the looper of the thread that created the activity, so run() executes
        // on the main thread.
        splashHandler.postDelayed(new Runnable() {
            @Override public void run() {
                // MainActivity is started and the splash finished first, and any notification
                // target is started afterwards, so that target opens above the main screen.
                Intent mainIntent = new Intent(Welome_Screen.this, MainActivity.class);
                Welome_Screen.this.startActivity(mainIntent);

                Welome_Screen.this.finish();
                // Open the target carried in the notification extras
                if (getIntent().getExtras() != null) {
                    // Each extra key is checked in turn, so an intent carrying several recognised
                    // keys starts one screen per key, in the bundle's iteration order.
                    for (String key : getIntent().getExtras().keySet()) {
                        if (key.equals("web")) {
                            String web = getIntent().getExtras().getString(key);
                            // A missing value, or one whose scheme is not http or https, is
                            // skipped rather than opened.
                            if (!isWebUrl(web)) {
                                continue;
                            }
                            Intent webIntent = new Intent(Welome_Screen.this, WebView_With_LoadingBar_Activity.class);
                            webIntent.putExtra("WEB", web);
                            startActivity(webIntent);
                        }else if(key.equals("url")) {
                            String url = getIntent().getExtras().getString(key);
                            if (!isWebUrl(url)) {
                                continue;
                            }
                            Intent currentintent = new Intent(Intent.ACTION_VIEW);
                            currentintent.setData(Uri.parse(url));
                            startActivity(currentintent);
                        } else if(key.equals("update")) {
                            // The value stored under "update" is ignored; only the key's presence
                            // matters.
                            Intent currentintent = new Intent(Intent.ACTION_VIEW);
                            currentintent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.prirovio.chhattishgarhupdates&hl=en"));
                            startActivity(currentintent);
                        }
                    }
                }
            }
        }, splashDelayMs);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early drops the pending runnable, so it opens no screen afterwards.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
