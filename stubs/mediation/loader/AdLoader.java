package mediation.loader;

/** Stands in for the Vungle mediation adapter's ad loader an app-open adapter is built with. */
public class AdLoader {
}
