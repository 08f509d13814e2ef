// Stand-in for Firebase Remote Config internals: the result a fetch completes with.
package fetch;

public class FetchResult {
}
