/*
 * Empty companion holder; the marker constructor only delegates to the private no-argument one.
 */
package net.valnelor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsonConverterCompanion {
	private JsonConverterCompanion() {}

	public JsonConverterCompanion(DefaultConstructorMarker marker) {
		this();
	}
}
