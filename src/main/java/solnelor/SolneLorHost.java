package solnelor;

/** Injector interface of a screen, implemented by the fragment component. */
public interface SolneLorHost extends TouchDispatcher, GeneratedComponentC, GeneratedComponentD {
}
