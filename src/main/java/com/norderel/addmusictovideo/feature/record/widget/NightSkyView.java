/*
 * Animates a star field on a transparent SurfaceView drawn above the window. surfaceCreated makes
 * a fresh Handler and calls drawFrame. The first drawFrame call builds three star layers and a
 * meteor and advances each one ahead of time, so the sky starts already spread out. Every frame
 * clears the surface, draws the layers and meteor, then posts frameTask again after 30 ms.
 * surfaceDestroyed cancels the pending task and clears the handler, and drawFrame will not post
 * again while the handler is null.
 */
package com.norderel.addmusictovideo.feature.record.widget;

import app.audiomixer.DispatchTask;

import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import particles.StarParticle;

public class NightSkyView extends SurfaceView implements SurfaceHolder.Callback, Runnable  {
    /**
     * Static, so every instance shares the size measured by the most recently constructed view.
     */
    public static int screenWidth;
    public static int screenHeight;
    /** Number of star layers drawn besides the meteor. */
    public static int starCount = 3;
    public Canvas canvas;
    public final Paint backgroundPaint = new Paint();
    public final Paint starPaint = new Paint();
    public StarParticle[] particles;
    public StarParticle meteor;
    public final Paint glowPaint = new Paint();
    /**
     * True until the first frame has built the particles.
     */
    public boolean running = true;
    public final SurfaceHolder holder;
    public final DispatchTask frameTask = new DispatchTask(this, 23);
    /**
     * Replaced with a new Handler in each surfaceCreated and set to null in surfaceDestroyed.
     */
    public Handler handler = new Handler();


    public NightSkyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint textPaint = new Paint();

        backgroundPaint.setStyle(Paint.Style.FILL);
        // Black with alpha 15 out of 255, laid over the cleared surface each frame.
        backgroundPaint.setARGB(15, 0, 0, 0);
        starPaint.setStyle(Paint.Style.FILL);
        starPaint.setColor(Color.argb(255, 255, 255, 255));
        starPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.FILL);
        // The SOLID blur keeps the shape opaque and adds a 5 px halo around the meteor.
        glowPaint.setMaskFilter(new BlurMaskFilter(5.0F, BlurMaskFilter.Blur.SOLID));
        glowPaint.setColor(Color.argb(255, 255, 200, 255));
        glowPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(16.0F);
        // Putting the surface on top with a transparent format lets the stars draw over other
        // content while unpainted pixels stay see-through.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // Height is the display height plus 25 dp; at density 2.0 and 1920 px this gives 1970.
        screenHeight = (int) (25.0F * this.getContext().getResources().getDisplayMetrics().density + (float) displayMetrics.heightPixels);
        this.holder = this.getHolder();
        this.holder.addCallback(this);
    }

    public final void drawFrame() {
        if (this.running) {
            // Cleared immediately, so the particle setup below runs only on the first call.
            this.running = false;
            StarParticle[] starParticles;
            // Slots 0 to 2 are filled explicitly, so starCount below 3 would throw here, and a
            // larger value would leave null slots that the draw loop dereferences.
            int starParticleCount = starCount;
            starParticles = new StarParticle[starParticleCount];
            starParticles[0] = new StarParticle(Math.round(3.0F), NightSkyView.screenWidth, 1.0F, 1.0F, NightSkyView.screenHeight);
            starParticles[1] = new StarParticle(Math.round(5.0F), NightSkyView.screenWidth, 2.1F, 1.5F, NightSkyView.screenHeight);
            starParticles[2] = new StarParticle(Math.round(7.0F), NightSkyView.screenWidth, 2.9F, 2.5F, NightSkyView.screenHeight);
            this.meteor = new StarParticle(Math.round(30.0F), NightSkyView.screenWidth, 5.0F, 12.0F, NightSkyView.screenHeight);
            this.particles = starParticles;
            // Each layer and the meteor are advanced twice the screen width in steps before the
            // first frame; a 1080 px screen gives 2160 updates each.
            int warmupCycles = NightSkyView.screenWidth * 2;

            for (StarParticle particle : starParticles) {
                for (int i = 0; i < warmupCycles; ++i) {
                    particle.update();
                }
            }

            for (int i = 0; i < warmupCycles; ++i) {
                this.meteor.update();
            }
        }

        try {
            this.canvas = this.holder.lockCanvas();
            if (this.canvas != null) {
                // CLEAR wipes the previous frame completely before the faint background rectangle
                // is drawn.
                this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                this.canvas.drawRect(0.0F, 0.0F, (float) NightSkyView.screenWidth, (float) NightSkyView.screenHeight, this.backgroundPaint);
                int particlesLength = this.particles.length;
                for (int particleIndex = 0; particleIndex < particlesLength; ++particleIndex) {
                    StarParticle particle = this.particles[particleIndex];
                    particle.update();
                    particle.draw(this.canvas, NightSkyView.screenWidth, this.starPaint);
                }

                this.meteor.update();
                this.meteor.draw(this.canvas, NightSkyView.screenWidth, this.glowPaint);
            }
        } finally {
            if (this.canvas != null) {
                this.holder.unlockCanvasAndPost(this.canvas);
            }

        }

        if (this.handler != null) {
            // Removing the pending task before posting keeps at most one frame scheduled.
            this.handler.removeCallbacks(this.frameTask);
            this.handler.postDelayed(this.frameTask, 30L);
        }

    }

    public void run() {
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.d("devlogsky", "surfaceCreated");
        // A new Handler is needed because surfaceDestroyed sets the field to null.
        this.handler = new Handler();
        this.drawFrame();
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Assumes the handler is not null here, which holds after a surfaceCreated call.
        this.handler.removeCallbacks(this.frameTask);
        this.handler = null;
    }
}
