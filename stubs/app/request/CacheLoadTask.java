// Stand-in for an ad-viewability SDK's internals (R8-renamed): a task of its queue, as DispatchTask
// kind 2 reads it (holder: the shared state).
package app.request;

import app.billing.BillingHolder;

public class CacheLoadTask {
    public BillingHolder holder;
}
