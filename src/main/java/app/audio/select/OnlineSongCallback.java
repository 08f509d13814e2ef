package app.audio.select;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** The song click callback of the tag's song list (RatioAdapter's song mode). */
public interface OnlineSongCallback extends Function1<Object, Unit> {
}
