/*
 * Two track kinds, music and effect, with int values 0 and 1; entries is built once from values()
 * and returned by getEntries.
 */
package app.media3;

import kotlin.enums.EnumEntries;

import w4.b_2;

public enum TrackType{
	TYPE_MUSIC(0),
	TYPE_EFFECT(1);
	private final int value;
	private static final EnumEntries<TrackType> entries = b_2.Q(values());
	private TrackType(int value){
		this.value = value;
	}
	public final int getValue(){
		return value;
	}
	public static EnumEntries<TrackType> getEntries(){
		return entries;
	}
}
