package sonar.systems.frameworks.BaseClass;

import android.app.Activity;
import android.os.Bundle;

/**
 * The base of every framework: AppActivity hands each one the activity and forwards its lifecycle.
 * The base does nothing itself.
 */
public class Framework {

    public void SetActivity(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void showUnityAd() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
