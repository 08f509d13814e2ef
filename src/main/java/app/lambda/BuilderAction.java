package app.lambda;

import app.serial.SerialDescriptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a descriptor builder for target; kind picks the role. Kind 20: the open (polymorphic)
 * serializer's descriptor, which adds no elements of its own.
 */
public final class BuilderAction extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public BuilderAction(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
        return Unit.INSTANCE;
    }
}
