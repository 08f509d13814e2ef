/*
 * Discards a response: closes the body when one is present and returns null typed as Void.
 */
package net.valnelor;

import okhttp3.ResponseBody;

public final class ResponseBodyVoidConverter implements ResponseConverter {
   @Override
   public Object convert(Object response) {
      return this.convert((ResponseBody) response);
   }

   public Void convert(ResponseBody body) {
      if (body != null) {
         body.close();
      }

      return null;
   }
}
