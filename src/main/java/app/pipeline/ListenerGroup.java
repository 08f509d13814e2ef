/*
 * Creates three loaders from a PipelineBuilder, registers each one with a Registry and subscribes
 * itself to all three. It then passes every onEvent it receives on to its own listeners in the
 * order they were added. onUpdate notifications from the loaders are ignored.
 */
package app.pipeline;

import java.util.ArrayList;
import java.util.List;

import v2.PipelineConfig;
import v2.PipelineBuilder;
import w2.Registry;
import u2.LoaderFactory;
import q2.Loader;
import q2.Listener;

public final class ListenerGroup implements PipelineStage, Listener {
    public final Loader loaderA;
    public final Loader loaderB;
    public final Loader loaderC;
    public final boolean enabled;
    public final PipelineConfig config;
    /**
     * Listeners added through addListener; duplicates are kept and each entry is notified once per
     * event.
     */
    public final ArrayList listeners;

    public ListenerGroup(Registry registry, PipelineBuilder pipeline) {
        this.listeners = new ArrayList<>();
        this.enabled = pipeline.enabled;
        this.config = (PipelineConfig) pipeline.config;
        
        this.loaderA = pipeline.loaderSourceA.createLoader();
        this.loaderB = ((LoaderFactory) pipeline.loaderSourceB).createLoader();
        this.loaderC = ((LoaderFactory) pipeline.loaderSourceC).createLoader();
        
        // All three loaders are registered first, then subscribed, in the order A, B, C.
        registry.register(this.loaderA);
        registry.register(this.loaderB);
        registry.register(this.loaderC);
        
        this.loaderA.addListener(this);
        this.loaderB.addListener(this);
        this.loaderC.addListener(this);
    }

    @Override
    public void onEvent() {
        // The loop reads size on every pass, so a listener added during dispatch is also called in
        // the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            Listener l = (Listener) listeners.get(i);
            l.onEvent();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onUpdate(List list, List list2) {
    }
}
