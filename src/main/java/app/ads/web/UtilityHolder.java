/*
 * Stateless class whose public constructor, taking a DefaultConstructorMarker, only delegates to
 * the private one.
 */
package app.ads.web;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
