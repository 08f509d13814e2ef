package particles;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * A layer of count dots of one radius drifting left by speed pixels per update across an area of
 * width by height; a dot that leaves on the left comes back on the right at a random height.
 */
public final class StarParticle {
    public final float[] x;
    public final float[] y;
    public final float radius;
    public final float speed;
    public final int width;
    public final int height;
    public final Random random = new Random();

    public StarParticle(int count, int width, float radius, float speed, int height) {
        this.x = new float[count];
        this.y = new float[count];
        this.radius = radius;
        this.speed = speed;
        this.width = width;
        this.height = height;
        for (int i = 0; i < count; i++) {
            x[i] = random.nextFloat() * width;
            y[i] = random.nextFloat() * height;
        }
    }

    public void update() {
        for (int i = 0; i < x.length; i++) {
            x[i] -= speed;
            if (x[i] < -radius) {
                x[i] = width + radius;
                y[i] = random.nextFloat() * height;
            }
        }
    }

    public void draw(Canvas canvas, int screenWidth, Paint paint) {
        for (int i = 0; i < x.length; i++) {
            if (x[i] <= screenWidth + radius) {
                canvas.drawCircle(x[i], y[i], radius, paint);
            }
        }
    }
}
