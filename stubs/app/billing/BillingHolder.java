// Stand-in for an ad-viewability SDK's internals (R8-renamed): the task state as DispatchTask
// kinds 2 and 9 read it (its taskQueue).
package app.billing;

public class BillingHolder extends TaskState {
}
