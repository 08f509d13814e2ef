package com.norderel.addmusictovideo.images.image_to_video.lib;

import java.util.Random;

/**
 * The 21 x 21 grid of the random-rectangles transition: each cell holds the step (0 to 20) at which
 * it turns to the next image. Refilled before every transition.
 */
public final class RandomMatrix {
    public static int[][] matrix = new int[21][21];
    public static final Random random = new Random();

    private RandomMatrix() {
    }
}
