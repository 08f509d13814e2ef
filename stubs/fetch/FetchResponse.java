// Stand-in for Firebase Remote Config internals: a fetch's response.
package fetch;

public class FetchResponse {
}
