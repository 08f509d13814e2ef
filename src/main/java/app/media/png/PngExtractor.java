/*
 * Detects and reads a single-image file by forwarding every extractor call to a D_2 built with a
 * two-byte signature, the count 2 and a MIME type. Type 1 selects PNG and any other type selects
 * BMP.
 */
package app.media.png;

import R0.D_2;
import R0.n_2;
import R0.o_2;
import R0.q_2;
import R0.s_2;

import java.io.IOException;

/**
 * Single-image extractor: PNG files for type 1, BMP files for any other type.
 */
public final class PngExtractor implements n_2 {

  /**
   * The two signature bytes are packed high byte first, so 0x89 and 0x50 give 0x8950.
   */
  private static final int PNG_MAGIC = ((0x89) << 8) | (0x50);
  private static final int BMP_MAGIC = ((0x42) << 8) | (0x4D);

  public final int type;
  public final D_2 delegate;

  public PngExtractor(int type) {
    this.type = type;
    delegate = type == 1
        ? new D_2(PNG_MAGIC, 2, "image/png") :
        new D_2(BMP_MAGIC, 2, "image/bmp");
  }

  private void unusedHook() {
  }

  private void unusedCallback() {
  }

  @Override
  public void release() {
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public boolean f(o_2 input) throws IOException {
    return delegate.f(input);
  }

  @Override
  public void d(q_2 output) {
    delegate.d(output);
  }

  @Override
  public int c(o_2 input, s_2 seekPosition) throws IOException {
    return delegate.c(input, seekPosition);
  }
}
