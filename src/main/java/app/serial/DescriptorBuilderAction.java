package app.serial;

import v9.Unit;

import J9.Lambda;
import J9.Intrinsics;

import I9.Function1;

public final class DescriptorBuilderAction extends Lambda implements Function1 {
    /**
     * BUILDER_NOOP returns Unit without changing the builder. Its argument must be a
     * SerialDescriptorBuilder, or the cast throws.
     */
    public static final DescriptorBuilderAction BUILDER_NOOP = new DescriptorBuilderAction(1);

    @Override
    public final Object invoke(Object obj) {
        SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
        Intrinsics.f(serialDescriptorBuilder, "$this$null");
        return Unit.INSTANCE;
    }

    public DescriptorBuilderAction(int i) {
        super(i);
    }
}
