package net.valnelor;

import J9.f_2;

public final class JsonConverterCompanion {
	private JsonConverterCompanion() {}

	/**
	 * The argument is ignored and only distinguishes this constructor from the private one.
	 */
	public JsonConverterCompanion(f_2 marker) {
		this();
	}
}
