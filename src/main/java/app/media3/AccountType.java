/*
 * Two account kinds, NORMAL and VIP, each carrying an int code of 0 or 1, which getI and getValue
 * both return.
 */
package app.media3;

import kotlin.enums.EnumEntries;

import w4.b_2;

public enum AccountType{
	NORMAL(0),
	VIP(1);
	private final int code;
	private static final EnumEntries<AccountType> entries = b_2.Q(values());
	AccountType(int code){
		this.code = code;
	}
	public final int getI(){
		return code;
	}
	public final int getValue(){
		return code;
	}
	public static EnumEntries<AccountType> getEntries(){
		return entries;
	}
}
