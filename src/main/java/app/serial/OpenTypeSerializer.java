package app.serial;

import kotlin.reflect.KClass;

/** The serializer of an open (polymorphic) base class. */
public final class OpenTypeSerializer {
    public final KClass baseClass;

    public OpenTypeSerializer(KClass baseClass) {
        this.baseClass = baseClass;
    }
}
