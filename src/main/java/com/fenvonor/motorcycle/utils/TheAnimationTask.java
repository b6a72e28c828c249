/*
 * Flood-fills a bitmap region on a background thread, starting from the stored seed point and
 * painting every reachable pixel that isBoundary does not reject, whatever its first colour. While
 * the fill runs, progress is posted to the ImageView through a Handler, and onPostExecute shows
 * the final bitmap. The no-argument constructor leaves the bitmap and view null.
 */
package com.fenvonor.motorcycle.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.util.LinkedList;

public class TheAnimationTask extends AsyncTask<Void, Void, Void> {
    /**
     * The Handler binds to the looper of the thread that builds the task, so the task has to be
     * created on the UI thread for posted refreshes to reach the view.
     */
    final Handler mHandler = new Handler();
    private Thread mUiThread;
    private Bitmap bmp;
    private Point pt;
    private int targetColor;
    private int replacementColor;
    private ImageView imageV;
    private ProgressDialog progressDialog;
    public TheAnimationTask(){}
    public TheAnimationTask(Context context, Bitmap bmp, Point pt, int targetColor, int replacementColor, ImageView imageV){
        this.bmp = bmp;
        this.pt = pt;
        this.replacementColor = replacementColor;
        this.targetColor = targetColor;
        this.imageV = imageV;
    }

    /**
     * After this call, getBitmap returns null.
     */
    public void clearImage(){
        bmp = null;
    }

    // Scanline flood fill bounded by dark gray pixels; the view is refreshed every 50 lines.
    public void floodFill(final Bitmap bmp, Point pt, int targetColor,
                            int replacementColor) {

        Log.e("j==", String.valueOf(replacementColor));
        Log.e("i==", String.valueOf(targetColor));

         this.pt = pt;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int y1;
        boolean spanLeft;
        boolean spanRight;
        // If they matched, the start pixel would already count as a boundary and nothing would
        // fill; adding one to blue, e.g. 0xFF336699 to 0xFF33669A, avoids that. A blue of 255
        // takes one off instead, so white does not wrap to transparent black.
        if (targetColor == replacementColor) {
            replacementColor += Color.blue(replacementColor) < 255 ? 1 : -1;
        }
        if (targetColor != replacementColor) {
            LinkedList<Point> queue = new LinkedList<>();
            int count = 0;
            do {
                int x1 = pt.x;
                y1 = pt.y;
                // Walk left to the start of this run, stopping at column 0 or just right of a
                // boundary pixel.
                while (x1 > 0
                        && !isBoundary(bmp.getPixel(x1 - 1, y1),
                        replacementColor))
                    x1--;
                // The flags reset for each run so that the rows above and below get fresh seeds.
                spanLeft = spanRight = false;
                while (x1 < width
                        && !isBoundary(bmp.getPixel(x1, y1),
                        replacementColor)) {
                    // setPixel throws IllegalStateException on an immutable bitmap; doInBackground
                    // catches it, so the bitmap has to be mutable.
                    bmp.setPixel(x1, y1, replacementColor);

                    // spanLeft tracks the row above and spanRight the row below. One seed is
                    // queued per open stretch: for example, an open stretch above x=3..9 queues
                    // only (3, y1-1), and a boundary at x=10 re-arms the flag.
                    if (!spanLeft && y1 > 0
                            && !isBoundary(bmp.getPixel(x1, y1 - 1),
                            replacementColor)) {
                        queue.add(new Point(x1, y1 - 1));
                        spanLeft = true;
                    } else if (spanLeft && y1 > 0
                            && isBoundary(bmp.getPixel(x1, y1 - 1),
                            replacementColor)) {
                        spanLeft = false;
                    }
                    if (!spanRight && y1 < height - 1
                            && !isBoundary(bmp.getPixel(x1, y1 + 1),
                            replacementColor)) {
                        queue.add(new Point(x1, y1 + 1));
                        spanRight = true;
                    } else if (spanRight && y1 < height - 1
                            && isBoundary(bmp.getPixel(x1, y1 + 1),
                            replacementColor)) {
                        spanRight = false;
                    }
                    x1++;
                }
                // poll returns null once the queue is empty, which ends the loop. A queued point
                // that is already painted counts as a boundary, so it yields an empty run.
                pt = queue.poll();
                // count tallies processed runs; on the 50th, the bitmap is posted and the count
                // starts over.
                count++;
                if (count == 50){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageV.setImageBitmap(bmp);
                        }
                    });
                    count = 0;
                }

            } while (pt != null);
        }
    }

    private void runOnUiThread(Runnable runnable) {

        // mUiThread is never assigned, so this test is always true and the runnable is always
        // posted to mHandler.
        if (Thread.currentThread() != mUiThread) {
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    // Dark gray/black outline pixels and already filled pixels stop the fill.
    private boolean isBoundary(int color, int replacementColor) {
        // Alpha is ignored. 0xFF808080 (all channels 128) blocks the fill, while 0xFF969696 (150)
        // and tinted greys such as 0xFF7F7F80 do not.
        return (Color.red(color) == Color.green(color)
                && Color.green(color) == Color.blue(color)
                && Color.red(color) < 150) || (color == replacementColor);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try{
            // Any exception is only printed, and onPostExecute still shows whatever was filled.
            floodFill(bmp, pt, targetColor, replacementColor);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the UI thread once the fill ends, showing the runs painted since the last 50-run
        // refresh.
        imageV.setImageBitmap(bmp);
    }
    public Bitmap getBitmap(){
        return bmp;
    }
}
