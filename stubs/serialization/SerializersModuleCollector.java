// Stand-in for kotlinx.serialization internals: collects the serializers of a module.
package serialization;

public interface SerializersModuleCollector {
}
