package adconfig;

/** Stands in for the Pangle mediation adapter's AdConfigFactory: a rewarded ad is built with it; nothing is called on it. */
public class AdConfigFactory {
}
