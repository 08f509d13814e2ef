/*
 * A SerialDescriptor that wraps another and forwards every query to it, changing only serialName.
 * The elements, kind, annotations and the inline and nullable flags are therefore always those of
 * the wrapped descriptor. There is no equals or hashCode override, so two wrappers of the same
 * pair compare by identity.
 */
package app.serial.descriptor;

import app.serial.SerialDescriptor;

import java.util.List;

import kotlin.reflect.KClass;

/** A descriptor tied to the class it serializes; its name carries the class name. */
public final class ContextualDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass kClass;

    public ContextualDescriptor(SerialDescriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public List annotations() {
        return original.annotations();
    }

    @Override
    public int elementsCount() {
        return original.elementsCount();
    }

    @Override
    public List getElementAnnotations(int i) {
        return original.getElementAnnotations(i);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return original.getElementDescriptor(i);
    }

    @Override
    public int getElementIndex(String str) {
        return original.getElementIndex(str);
    }

    @Override
    public String getElementName(int i) {
        return original.getElementName(i);
    }

    @Override
    public i2.e_2 getKind() {
        return original.getKind();
    }

    @Override
    public boolean isElementOptional(int i) {
        return original.isElementOptional(i);
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public String serialName() {
        // For example, an original named "Box" with a class whose simple name is "Item" gives
        // "Box<Item>". A class with no simple name gives "Box<null>".
        return original.serialName() + "<" + kClass.getSimpleName() + ">";
    }
}
