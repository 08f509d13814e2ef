/*
 * Gson TypeToken subclass for Object; the subclass captures the type argument.
 */
package com.norderel.addmusictovideo.extension;

import com.google.gson.reflect.TypeToken;

public final class JsonObjectTypeToken extends TypeToken<Object> {}
