package sessionapi;

/** Stands in for the OM SDK's partner (integration name and version) of an ad session. */
public class Partner {
}
