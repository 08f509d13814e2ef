// Stand-in for kotlinx.coroutines internals: one of the flows being combined.
package app.flow;

public interface DataStream {
}
