/*
 * Shared hashing for descriptors, folded with the usual 31 multiplier.
 */
package app.serial.internal;

import app.serial.SerialDescriptor;

import java.util.Arrays;

/** Descriptor helpers. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** Hash of the name, the element names and the type parameters' names. */
    public static int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.serialName().hashCode();
        for (int i = 0; i < descriptor.elementsCount(); i++) {
            // Element order matters: with a name hash h and one element "a", the result is h * 31
            // + "a".hashCode().
            result = result * 31 + descriptor.getElementName(i).hashCode();
        }
        // Only the type parameters' names count, not their elements; a null array throws here.
        String[] names = new String[typeParameters.length];
        for (int i = 0; i < typeParameters.length; i++) {
            names[i] = typeParameters[i].serialName();
        }
        return result * 31 + Arrays.hashCode(names);
    }
}
