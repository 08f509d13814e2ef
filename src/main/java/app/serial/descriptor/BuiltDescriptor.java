/*
 * A SerialDescriptor backed by a builder's parallel element lists: names, descriptors, annotations
 * and optional flags, all indexed by the same element position. It reads those lists from the
 * builder on every call. It is never inline or nullable. Its hash mixes the name, the element
 * names and the type parameters' names.
 */
package app.serial.descriptor;

import app.serial.SerialDescriptor;
import app.serial.SerialDescriptorBuilder;

import java.util.List;

/** A descriptor made by a builder: its name, kind, type parameters and the builder's elements. */
public final class BuiltDescriptor implements SerialDescriptor {
    public final String serialName;
    public final i2.e_2 kind;
    public final SerialDescriptor[] typeParameters;
    public final SerialDescriptorBuilder builder;

    public BuiltDescriptor(String serialName, i2.e_2 kind, SerialDescriptor[] typeParameters, SerialDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public List annotations() {
        return builder.annotations;
    }

    @Override
    public int elementsCount() {
        // The count comes from the names list, so the other element lists must be at least as long
        // and kept in the same order.
        return builder.elementNames.size();
    }

    @Override
    public List getElementAnnotations(int i) {
        // An index out of range throws from the list's get, as it does in the other indexed
        // lookups.
        return (List) builder.elementAnnotations.get(i);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return (SerialDescriptor) builder.elementDescriptors.get(i);
    }

    @Override
    public int getElementIndex(String str) {
        // An unknown name gives -1, and a duplicate name gives its first index.
        return builder.elementNames.indexOf(str);
    }

    @Override
    public String getElementName(int i) {
        return (String) builder.elementNames.get(i);
    }

    @Override
    public i2.e_2 getKind() {
        return kind;
    }

    @Override
    public boolean isElementOptional(int i) {
        // The stored flag is unboxed, so a null entry would throw NullPointerException.
        return (Boolean) builder.elementOptionals.get(i);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public String serialName() {
        return serialName;
    }

    /**
     * Only hashCode is overridden; equals stays identity-based.
     */
    @Override
    public int hashCode() {
        return app.serial.internal.DescriptorUtils.hashCodeOf(this, typeParameters);
    }
}
