/*
 * Accumulates element metadata for a serial descriptor in parallel lists that share one index per
 * element, in insertion order. addElement is what grows them, appending to all four together so
 * they stay the same length.
 */
package app.serial;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class SerialDescriptorBuilder {
    public List annotations;
    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    /**
     * Mirror of elementNames kept for constant-time duplicate detection.
     */
    public final HashSet elementNameSet;
    public final ArrayList elementNames;
    public final ArrayList elementOptionals;

    public SerialDescriptorBuilder(String str) {
        Intrinsics.checkNotNullParameter(str, "serialName");
        this.annotations = EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionals = new ArrayList();
    }

    public static void addElement(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        EmptyList emptyAnnotations = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The duplicate check runs before any append, so a rejected name leaves all lists
        // unchanged; adding "a", "b", then "a" gives indices 0 and 1, then an
        // IllegalArgumentException.
        if (!builder.elementNameSet.add(elementName)) {
            String message = C1.a_2.j("Element with name '", elementName, "' is already registered");
            throw new IllegalArgumentException(message.toString());
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
        // Each element added here gets empty annotations and is marked non-optional.
        builder.elementAnnotations.add(emptyAnnotations);
        builder.elementOptionals.add(Boolean.FALSE);
    }
}
