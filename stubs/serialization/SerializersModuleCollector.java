package serialization;

/** Stands in for kotlinx.serialization's module collector: the side that receives a module's serializers. */
public interface SerializersModuleCollector {
}
