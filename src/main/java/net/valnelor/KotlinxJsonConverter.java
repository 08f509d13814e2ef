/*
 * Turns an OkHttp ResponseBody into a result for kType. It reads the whole body as text and passes
 * it to the static json instance, which is created with JsonConfigurator. com.bumptech.glide.d_2.h
 * is called with the body on every exit: after success, for a null body or text, and on failure
 * with the error.
 */
package net.valnelor;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import okhttp3.ResponseBody;

public final class KotlinxJsonConverter implements ResponseConverter {
   public static final JsonConverterCompanion Companion = new JsonConverterCompanion(null);
   private static final ia.b_2 json = android.support.v4.media.session.b_2.a(JsonConfigurator.INSTANCE);
   private final P9.d_2 kType;

   public KotlinxJsonConverter(P9.d_2 kType) {
      Intrinsics.checkNotNullParameter(kType, "kType");
      this.kType = kType;
   }

   @Override
   public Object convert(Object response) {
      try {
         return this.convert((ResponseBody) response);
      } catch (Throwable thrown) {
         // Rethrows unchecked, so an IOException leaves convert(Object) as is, without being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   public Object convert(ResponseBody body) throws IOException {
      noText: {
         if (body != null) {
            Object result;
            try {
               String text = body.string();
               if (text == null) {
                  break noText;
               }
               // na.a_2.e0 combines ia.b_2.d.b with kType, and json.a receives that value together
               // with the text.
               result = json.a(na.a_2.e0(ia.b_2.d.b, this.kType), text);
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  // closes the body, keeping the original error
                  com.bumptech.glide.d_2.h(body, error);
               }
            }
            com.bumptech.glide.d_2.h(body, null);
            return result;
         }
      }
      // Reached for a null body or null text, and gives null.
      com.bumptech.glide.d_2.h(body, null);
      return null;
   }

   // rethrows a checked exception from a method that does not declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
