// Stand-in for library internals: the loader a request is passed through.
package loader;

public class RequestLoader {
}
