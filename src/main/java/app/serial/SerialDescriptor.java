/*
 * Read-only contract for a serial structure: its name, kind, inline and nullable flags and
 * annotations, plus per-index element names, descriptors, annotations, optionality and
 * name-to-index lookup.
 */
package app.serial;

import java.util.List;

public interface SerialDescriptor {
    List annotations();

    int elementsCount();

    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    int getElementIndex(String str);

    String getElementName(int i);

    i2.e_2 getKind();

    boolean isElementOptional(int i);

    boolean isInline();

    boolean isNullable();

    String serialName();
}
