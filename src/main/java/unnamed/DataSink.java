/*
 * An empty marker interface for data sinks; it declares no methods.
 */
package unnamed;

public interface DataSink {
}
