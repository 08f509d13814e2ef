/*
 * Builder action that accepts a SerialDescriptorBuilder, rejects null and returns Unit without
 * adding anything; BUILDER_NOOP is its shared instance.
 */
package app.serial;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DescriptorBuilderAction extends Lambda implements Function1 {
    public static final DescriptorBuilderAction BUILDER_NOOP = new DescriptorBuilderAction(1);

    @Override
    public final Object invoke(Object obj) {
        SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
        Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "$this$null");
        return Unit.INSTANCE;
    }

    public DescriptorBuilderAction(int i) {
        // The int is the lambda's arity, 1 for BUILDER_NOOP, matching Function1.
        super(i);
    }
}
