/*
 * Single-method contract that turns a raw response object into a result and may throw IOException.
 */
package net.valnelor;

import java.io.IOException;

public interface ResponseConverter {
   Object convert(Object response) throws IOException;
}
