/*
 * Shares one TypedWrapper built with 6, as an implicitly static final interface constant.
 */
package app.image;

import app.cache.TypedWrapper;

public interface Defaults {

    TypedWrapper DEFAULT_CONFIG = new TypedWrapper(6);
}
