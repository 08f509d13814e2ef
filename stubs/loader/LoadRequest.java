// Stand-in for library internals: a load request.
package loader;

public class LoadRequest {
}
