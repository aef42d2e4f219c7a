/*
 * Plays an animation stored as a raw resource as a live wallpaper. The engine decodes it once,
 * then while visible redraws a frame about every 40 ms, choosing it from uptime and stretching it
 * over the surface.
 */
package com.torrolia.korean.tiffany;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

public class GifPlayerService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    private class GifEngine extends Engine implements Runnable {
        private final Movie movie = Movie.decodeStream(getResources().openRawResource(R.raw.animation));
        private final Handler handler = new Handler();

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Dropping pending redraws first keeps a single redraw chain running and stops drawing
            // once hidden.
            handler.removeCallbacks(this);
            if (visible) {
                run();
            }
        }

        @Override
        public void run() {
            Canvas canvas = getSurfaceHolder().lockCanvas();
            if (canvas != null) {
                // For example, uptime 10500 with a 2000 ms animation shows the frame at 500 ms.
                movie.setTime((int) (SystemClock.uptimeMillis() % movie.duration()));
                // Width and height scale separately, so the image fills the surface without
                // keeping its aspect ratio.
                canvas.scale((float) canvas.getWidth() / movie.width(),
                        (float) canvas.getHeight() / movie.height());
                movie.draw(canvas, 0, 0);
                getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
            // Reschedules even when no canvas was available, so drawing is retried on the next
            // tick.
            handler.postDelayed(this, 40);
        }
    }
}
