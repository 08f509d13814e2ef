package app.glide.loader;

import C0.X_2;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

/**
 * Factory whose data class and wrapper depend on the kind: byte buffers (0),
 * any data (1) or parcel file descriptors (any other kind).
 */
public final class ByteBufferLoaderFactory implements f_2 {
  public final int kind;

  public ByteBufferLoaderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public g_2 b(Object model) {
    // The model is cast according to kind, so a model of any other type throws ClassCastException
    // here.
    return switch (kind) {
        case 0 -> new X_2((ByteBuffer) model, 17);
        case 1 -> new h_2(model);
        default -> new h_2((ParcelFileDescriptor) model);
    };
  }

  @Override
  public Class a() {
    return switch (kind) {
        case 0 -> ByteBuffer.class;
        // Kind 1 accepts any model and has no single data class, so asking for that class fails.
        case 1 -> throw new UnsupportedOperationException("Not implemented");
        default -> ParcelFileDescriptor.class;
    };
  }
}
