/*
 * Opens the system live wallpaper screen and then finishes; on Jelly Bean and later it targets
 * GifPlayerService directly, while older versions get the general chooser plus a toast.
 */
package com.torrolia.korean.tiffany;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

public class Main extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            String cls = GifPlayerService.class.getCanonicalName();
            // The component pairs this package with the service's canonical class name, so that
            // the preview shows this wallpaper.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName("com.torrolia.korean.tiffany", cls));
        } else {
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            Toast.makeText(this, R.string.app_name, Toast.LENGTH_LONG).show();
        }

        startActivityForResult(intent, 0);
        // Finishing right away keeps this activity from staying behind the wallpaper screen.
        finish();
    }
}
