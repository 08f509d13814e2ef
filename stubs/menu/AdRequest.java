package menu;

/** Stands in for an ad SDK's request handed to an ad adapter. */
public class AdRequest {
}
